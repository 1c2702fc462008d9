/*
 * Runnable that removes the given activity lifecycle callbacks from the application when it runs.
 * This lets the removal be handed to an executor or handler and done later.
 */
package app.ui.activity;

import android.app.Application;

public final class CallbackUnregistrar implements Runnable {
    public final Application application;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public CallbackUnregistrar(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
