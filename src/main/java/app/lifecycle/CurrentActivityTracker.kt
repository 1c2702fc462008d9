package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ui.base.BaseActivity

/**
 * Reports the activity that most recently got a created, started, resumed or paused callback.
 * Stop and save-state callbacks never change it; a destroy callback clears it if it is that activity.
 */
class CurrentActivityTracker : CurrentActivityProvider, Application.ActivityLifecycleCallbacks {

    private var _currentActivity: BaseActivity? = null

    override val currentActivity: BaseActivity?
        get() = _currentActivity

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every activity in the app must extend BaseActivity, or this cast throws
        // ClassCastException.
        _currentActivity = activity as BaseActivity
    }

    override fun onActivityStarted(activity: Activity) {
        _currentActivity = activity as BaseActivity
    }

    override fun onActivityResumed(activity: Activity) {
        _currentActivity = activity as BaseActivity
    }

    override fun onActivityPaused(activity: Activity) {
        _currentActivity = activity as BaseActivity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (_currentActivity === activity) _currentActivity = null
    }
}
