/*
 * Lifecycle observer with an annotated destroy-event handler whose body is empty, so it does
 * nothing.
 */
package com.fenrozo.android.util.architecture_components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DoOnDestroyObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyEvent() {
    }
}
