/*
 * Annotation-based observer called on each resume event; the handler is public and its body is
 * empty.
 */
package com.fenrozo.android.util.architecture_components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class OnResumeObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }
}
