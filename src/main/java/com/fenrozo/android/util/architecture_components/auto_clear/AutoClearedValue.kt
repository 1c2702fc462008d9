/*
 * Holds a value that is reset to null on lifecycle destroy and is read and written through
 * getValue and setValue overrides.
 */
package com.fenrozo.android.util.architecture_components.auto_clear

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kf.c_2

import of.i_2

/**
 * Parent class of other [AutoCleared*] classes.
 */
open class AutoClearedValue<T> : c_2, LifecycleObserver {

    var value: T? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        value = null
    }

    override fun getValue(thisRef: Any?, property: i_2): Any {
        // Throws NullPointerException when read before any set or after destroy.
        return value!!
    }

    override fun setValue(thisRef: Any?, property: i_2, value: Any) {
        this.value = value as T
    }
}
