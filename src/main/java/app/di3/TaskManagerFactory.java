/*
 * get() resolves an Application, a task set and a background-task set from three providers, then
 * builds a StartupRunner from them.
 */
package app.di3;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

import android.app.Application;

import java.util.Set;


import app.init.factory.StartupRunner;

public final class TaskManagerFactory implements Factory<StartupRunner> {
    public final Provider backgroundTasksProvider;
    public final Provider tasksProvider;
    public final Provider applicationProvider;

    /**
     * Parameters arrive as application, tasks, then background tasks; the two Set providers are
     * raw Provider types, so passing them in swapped order would still compile.
     */
    public TaskManagerFactory(ComponentDefaults componentDefaults, Provider applicationProvider, Provider tasksProvider, Provider backgroundTasksProvider) {
        this.applicationProvider = applicationProvider;
        this.tasksProvider = tasksProvider;
        this.backgroundTasksProvider = backgroundTasksProvider;
    }

    /**
     * Each call resolves all three providers again and builds a new StartupRunner, so nothing is
     * cached here.
     */
    @Override
    public final StartupRunner get() {
        // All three providers are resolved before any null check, so each get() runs even when an
        // earlier value is null; the checks then fail in order, naming application, tasks or
        // backgroundTasks.
        Application application = (Application) this.applicationProvider.get();
        // Raw Set casts are unchecked, so the element types are not verified here.
        Set tasks = (Set) this.tasksProvider.get();
        Set backgroundTasks = (Set) this.backgroundTasksProvider.get();
        Objects.requireNonNull(application, "application");
        Objects.requireNonNull(tasks, "tasks");
        Objects.requireNonNull(backgroundTasks, "backgroundTasks");
        return new StartupRunner(application, tasks, backgroundTasks);
    }
}
