/*
 * Interface through which BottomSheetDialog drives a sheet layout. The dialog's inflateContent
 * builds one implementation per wrapper, pushes the stored title, cancel, peek and drag settings
 * into it, adds content to getContentContainer(), then registers touch callbacks in the
 * getBehaviorCallbacks() map.
 */
package app.bottomsheet2

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

interface BottomSheetDelegate {
    fun setup()
    fun setCustomView(view: View)
    fun bindViews()
    fun setPeekHeight(value: Int)
    fun setDraggable(value: Boolean)
    fun setCancelableFlag(value: Boolean)
    fun setCloseOnTouchOutsideProvider(value: () -> Boolean)
    fun finishContentSetup(): FrameLayout
    fun expand()
    fun expandFull()
    fun collapse()
    fun dismiss()
    fun setCancelOnTouchOutside(value: Boolean)
    fun getContentContainer(): FrameLayout
    fun setStateListener(value: (View, Int) -> Unit)
    fun setTitleInfo(title: CharSequence?, titleVisible: Boolean, closeVisible: Boolean)
    /**
     * A null map means the dialog registers no RecyclerView callback for this sheet.
     */
    fun getBehaviorCallbacks(): MutableMap<Class<*>, (View, MotionEvent) -> Boolean>?
}
