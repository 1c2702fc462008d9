/*
 * On lifecycle destroy, detaches the held list view's adapter, then lets the parent clear the
 * reference.
 */
package com.fenrozo.android.util.architecture_components.auto_clear

import androidx.recyclerview.widget.RecyclerView

class AutoClearedRecyclerView : AutoClearedValue<RecyclerView>() {

    override fun onDestroy() {
        value?.adapter = null
        super.onDestroy()
    }
}
