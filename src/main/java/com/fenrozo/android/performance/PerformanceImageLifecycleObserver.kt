/*
 * Adds the wrapped listener to PerformanceImageTracker's shared listeners collection when the
 * observed lifecycle resumes, and removes every equal entry when it pauses; all other events are
 * ignored.
 */
package com.fenrozo.android.performance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class PerformanceImageLifecycleObserver(
    private val listener: PerformanceImageListener
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> PerformanceImageTracker.listeners.add(listener)
            Lifecycle.Event.ON_PAUSE -> PerformanceImageTracker.listeners.removeAll { it == listener }
            else -> {
            }
        }
    }
}
