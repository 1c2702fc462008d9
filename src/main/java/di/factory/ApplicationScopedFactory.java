/*
 * Factory serving two unrelated bindings, chosen by the index each constructor fixes. The
 * one-argument constructor sets index 1, so get casts the stored MultiProvider's value to
 * AuthStore and wraps it in a ReportsPresenter. The FactoryModule constructor sets index 0, so get
 * treats the stored provider's value as an Application and finds its AppComponent. It then wires a
 * chain of providers ending in a ShortTaskStarter. Every provider object in that chain is created
 * anew on each index 0 call.
 */
package di.factory;

import analytics.AnalyticsProvider;

import app.di.MultiProvider;
import app.di.UseCaseProvider;

import appcomponent.AppComponent;
import appcomponent.ServiceProvider;

import dependency.ApiDependencyProvider;
import dependency.EventDependencyProvider;
import dependency.PreferencesDependencyProvider;
import dependency.RepositoryDependencyProvider;
import dependency.SessionDependencyProvider;

import app.graphics.ViewUtils;

import shorttask.ShortTaskProvider;
import shorttask.ShortTaskRunner;

import profile.mvi.impl.MviStoreFactory;
import profile.mvi.impl.MviStoreProvider;

import modules.FactoryModule;

import providers.ClockProvider;
import providers.ConfigProvider;
import providers.ExecutorProvider;
import providers.LoggerProvider;

import app.shorttask2.ShortTaskStarter;

import android.app.Application;

import javax.inject.Provider;

import runtime.support.l_2;

import app.factories.AuthStore;
import app.factories.ReportsPresenter;

import w9.e_2;
import w9.g_2;

public final class ApplicationScopedFactory implements w9.b_2 {
    /**
     * Holds the MultiProvider on the index 1 path and the application provider on the index 0
     * path.
     */
    public final e_2 application;
    // 0 builds the short-task starter from the application, any other value a ReportsPresenter.
    public final int index;

    /**
     * Sets index 1, so get builds a ReportsPresenter from the MultiProvider.
     */
    public ApplicationScopedFactory(MultiProvider multiProvider) {
        this.index = 1;
        this.application = multiProvider;
    }

    @Override
    public final Object get() {
        if (this.index != 0) {
            // Only the one-argument constructor sets a nonzero index, and it always stores a
            // MultiProvider, so this cast matches what was stored.
            AuthStore authStore = (AuthStore) ((MultiProvider) this.application).get();
            return new ReportsPresenter(authStore);
        }
        Object obj = this.application.get();
        l_2.g(obj, "application");
        // The result of ViewUtils.findComponent is cast to AppComponent, and a different type
        // throws ClassCastException. Every dependency provider below reads from this one
        // component.
        AppComponent appComponent = (AppComponent) ViewUtils.findComponent(ViewUtils.findComponentProvider((Application) obj), AppComponent.class);
        // This preferences provider is shared by the MVI store, the store factory, the short-task
        // provider and the service provider.
        PreferencesDependencyProvider preferencesDependencyProvider = new PreferencesDependencyProvider(appComponent, 1);
        ConfigProvider configProvider = new ConfigProvider(appComponent, 1);
        e_2 mviStore = g_2.a(new MviStoreProvider(preferencesDependencyProvider, configProvider, 1));
        e_2 mviStoreFactory = w9.a_2.b(new MviStoreFactory(preferencesDependencyProvider, 2));
        // Built after mviStore and mviStoreFactory because it takes both as inputs.
        e_2 shortTasks = g_2.a(new ShortTaskProvider(preferencesDependencyProvider, mviStore, mviStoreFactory, 0));
        LoggerProvider loggerProvider = new LoggerProvider(appComponent, 1);
        EventDependencyProvider eventDependencyProvider = new EventDependencyProvider(appComponent, 2);
        RepositoryDependencyProvider repositoryDependencyProvider = new RepositoryDependencyProvider(appComponent, 1);
        ExecutorProvider executorProvider = new ExecutorProvider(appComponent, 1);
        e_2 analytics = w9.a_2.b(new AnalyticsProvider(repositoryDependencyProvider, executorProvider, loggerProvider));
        ClockProvider clockProvider = new ClockProvider(appComponent, 1);
        // Combines short tasks, logging, events, analytics, clock and preferences. Together with
        // the session and API providers, it is what UseCaseProvider is built from.
        e_2 serviceProvider = w9.a_2.b(new ServiceProvider(shortTasks, loggerProvider, eventDependencyProvider, analytics, clockProvider, preferencesDependencyProvider));
        // In this method, get is called only on useCase; the other providers are reached, if at
        // all, through that call. Its result must be a ShortTaskRunner, or the cast throws.
        Provider useCase = w9.a_2.b(new UseCaseProvider(serviceProvider, new SessionDependencyProvider(appComponent, 2), new ApiDependencyProvider(appComponent, 2), 1));
        return new ShortTaskStarter((ShortTaskRunner) useCase.get());
    }

    /**
     * Sets index 0, so get takes the Application path, and the given provider must yield an
     * Application.
     */
    public ApplicationScopedFactory(FactoryModule factoryModule, e_2 application) {
        this.index = 0;
        this.application = application;
    }
}
