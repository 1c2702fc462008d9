/*
 * Observes a lifecycle via annotated stop and destroy handlers; both handler bodies are empty, so
 * nothing happens.
 */
package com.fenrozo.android.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DelayedServiceBindingHelper : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
    }
}
