/*
 * On lifecycle destroy, destroys the held object, then lets the parent clear the reference.
 */
package com.fenrozo.android.util.architecture_components.auto_clear

import destroyable.Destroyable

class AutoClearedDestroyable<T : Destroyable> : AutoClearedValue<T>() {

    override fun onDestroy() {
        value?.destroy()
        super.onDestroy()
    }
}
