/*
 * Each nested provider keeps the app component and reads its property again on every get, so
 * nothing is cached here. The four lateinit fields start unset and are assigned from outside after
 * construction; reading one before that throws UninitializedPropertyAccessException, so they must
 * be filled before any factory asks for them.
 */
package app.di4

import app.browser.BrowserRouteFactory
import app.errors.ErrorTracker
import app.help.feedback.HelpActor
import app.help.feedback.HelpBootstrap
import app.help.form.HelpFormViewModel
import app.navigation.Router
import app.profile.ProfileSource
import convert.Converter
import javax.inject.Provider
import obtevo.HelpRepository
import radio.RadioButtonItem
import ru.dalvenix.network.data.help.HelpTheme

/**
 * The help screen's graph, built by HelpFragment from the app's [AppComponent]: the providers
 * the screen's factories share, and one provider per dependency it takes from the app.
 */
class HelpFragmentComponent {
    lateinit var helpRepositoryProvider: Provider<HelpRepository>
    lateinit var formViewModelProvider: Provider<HelpFormViewModel>
    lateinit var bootstrapFactory: Provider<HelpBootstrap>
    lateinit var actorFactory: Provider<HelpActor>

    /**
     * get() forwards the component's current helpRepository on each call; two calls may return
     * different objects.
     */
    class HelpRepositoryProvider(private val dependencies: AppComponent) : Provider<HelpRepository> {
        override fun get(): HelpRepository = dependencies.helpRepository
    }

    class HelpThemeConverterProvider(private val dependencies: AppComponent) : Provider<Converter<HelpTheme, RadioButtonItem>> {
        override fun get(): Converter<HelpTheme, RadioButtonItem> = dependencies.helpThemeConverter
    }

    /**
     * Reads the component's helpProfileSource, not a general profile source, so the help screen
     * sees the one the app component exposes for it.
     */
    class ProfileSourceProvider(private val dependencies: AppComponent) : Provider<ProfileSource> {
        override fun get(): ProfileSource = dependencies.helpProfileSource
    }

    class ErrorTrackerProvider(private val dependencies: AppComponent) : Provider<ErrorTracker> {
        override fun get(): ErrorTracker = dependencies.errorTracker
    }

    class RouterProvider(private val dependencies: AppComponent) : Provider<Router> {
        override fun get(): Router = dependencies.router
    }

    class BrowserRouteFactoryProvider(private val dependencies: AppComponent) : Provider<BrowserRouteFactory> {
        override fun get(): BrowserRouteFactory = dependencies.browserRouteFactory
    }
}
