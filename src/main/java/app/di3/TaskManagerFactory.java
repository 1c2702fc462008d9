package app.di3;

import android.app.Application;

import java.util.Set;

import runtime.support.l_2;

import tasks.TaskManager;

public final class TaskManagerFactory implements w9.b_2 {
    public final w9.f_2 backgroundTasksProvider;
    public final w9.e_2 tasksProvider;
    public final w9.e_2 applicationProvider;

    /**
     * componentDefaults is accepted but never stored or read. Only the three providers are used.
     */
    public TaskManagerFactory(ComponentDefaults componentDefaults, w9.e_2 applicationProvider, w9.e_2 tasksProvider, w9.f_2 backgroundTasksProvider) {
        this.applicationProvider = applicationProvider;
        this.tasksProvider = tasksProvider;
        this.backgroundTasksProvider = backgroundTasksProvider;
    }

    /**
     * Each call resolves all three providers again and builds a new TaskManager, so nothing is
     * cached here.
     */
    @Override
    public final Object get() {
        Application application = (Application) this.applicationProvider.get();
        Set tasks = (Set) this.tasksProvider.get();
        Set backgroundTasks = (Set) this.backgroundTasksProvider.get();
        l_2.g(application, "application");
        l_2.g(tasks, "tasks");
        l_2.g(backgroundTasks, "backgroundTasks");
        return new TaskManager(application, tasks, backgroundTasks);
    }
}
