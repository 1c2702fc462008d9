package com.fenrozo.android.util.architecture_components

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.d_2

class DoOnResumePauseObserver : d_2 {

    override fun b(source: LifecycleOwner) {
    }

    override fun f(source: LifecycleOwner) {
    }
}
