package com.fenrozo.android.util.architecture_components

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.d_2

class DoOnResumeObserver : d_2 {

    override fun f(source: LifecycleOwner) {
    }

}
