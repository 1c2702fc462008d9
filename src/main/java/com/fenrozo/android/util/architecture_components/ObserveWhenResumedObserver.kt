/*
 * Annotation-based lifecycle observer whose resume-event handler has an empty body, so resuming
 * triggers nothing.
 */
package com.fenrozo.android.util.architecture_components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ObserveWhenResumedObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }
}
