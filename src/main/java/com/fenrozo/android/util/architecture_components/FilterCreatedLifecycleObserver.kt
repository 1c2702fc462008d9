/*
 * Module-internal event observer that receives every lifecycle event with its source owner, but
 * its body ignores both.
 */
package com.fenrozo.android.util.architecture_components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class FilterCreatedLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
