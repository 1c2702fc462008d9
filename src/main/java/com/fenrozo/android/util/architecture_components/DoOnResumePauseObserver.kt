/*
 * Default lifecycle observer overriding the pause and resume callbacks; both bodies are empty, so
 * neither reacts.
 */
package com.fenrozo.android.util.architecture_components

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

class DoOnResumePauseObserver : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }
}
