/*
 * Default lifecycle observer overriding only the resume callback, with an empty body.
 */
package com.fenrozo.android.util.architecture_components

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

class DoOnResumeObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
    }

}
