/*
 * Implements the bottom-sheet delegate over a wrapper layout: setup() installs the behaviour and
 * the click listeners, setTitleInfo() stores the header data and rebinds it, and state changes
 * reach the caller only through the listener given to setStateListener(). The sheet starts hidden
 * and hideable, and dismissing only moves it to the hidden state. The cancelable flag gates both
 * swipe hiding and dismiss(); because setup() resets hideable to true, setCancelableFlag() must
 * come after setup() for a non-cancelable sheet to stay put.
 */
package app.bottomsheet2

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenrozo.android.lib.design.bottom_sheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior as MaterialSheetBehavior
import ru.dalvenix.R

/**
 * Drives the sheet layout of a [BottomSheetDialog]: a sheet with a header (title and close button)
 * and a content container, moved by the design-lib [BottomSheetBehavior] over a touch-outside area.
 */
open class LegacySheetDelegate(private val wrapper: ViewGroup) : BottomSheetDelegate {

    /**
     * Every view is looked up once, at construction, so the wrapper must already hold these ids; a
     * missing id fails here with a null error rather than later.
     */
    private val sheet: ViewGroup = wrapper.findViewById(R.id.sheet)
    private val touchOutside: View = wrapper.findViewById(R.id.sheet_touch_outside)
    private val headerContainer: FrameLayout = wrapper.findViewById(R.id.sheet_header)
    val bottomSheetTitle: TextView = wrapper.findViewById(R.id.sheet_title)
    private val closeButton: View = wrapper.findViewById(R.id.sheet_close)
    private val contentContainer: FrameLayout = wrapper.findViewById(R.id.sheet_content)

    /**
     * Created without attributes; it only acts on the sheet once setup() puts it into the sheet's
     * layout params.
     */
    private val behavior = BottomSheetBehavior<View>(wrapper.context, null)
    private var stateListener: ((View, Int) -> Unit)? = null
    private var closeOnTouchOutside: () -> Boolean = { true }
    private var cancelable = true
    private var title: CharSequence? = null
    private var titleVisible = false
    private var closeVisible = false

    override fun setup() {
        (sheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
        behavior.isHideable = true
        behavior.skipCollapsed = true
        // Starting hidden means the sheet needs expand() or collapse() before it appears.
        behavior.state = MaterialSheetBehavior.STATE_HIDDEN
        behavior.addBottomSheetCallback(object : MaterialSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                stateListener?.invoke(bottomSheet, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
        touchOutside.setOnClickListener {
            // The provider is asked on every tap, so its answer can change after setup; dismiss()
            // still does nothing when the sheet is not cancelable.
            if (closeOnTouchOutside()) dismiss()
        }
        closeButton.setOnClickListener { dismiss() }
    }

    override fun setCustomView(view: View) {
        // Clearing first means repeated calls leave exactly one custom view in the header.
        headerContainer.removeAllViews()
        headerContainer.addView(view)
    }

    override fun bindViews() {
        bottomSheetTitle.text = title
        // The title shows only when it is both requested and non-empty: titleVisible true with an
        // empty title keeps it GONE.
        bottomSheetTitle.visibility = if (titleVisible && !title.isNullOrEmpty()) View.VISIBLE else View.GONE
        closeButton.visibility = if (closeVisible) View.VISIBLE else View.GONE
    }

    override fun setPeekHeight(value: Int) {
        // Negative values are ignored and leave the current peek height, so -1 changes nothing.
        if (value >= 0) behavior.peekHeight = value
    }

    override fun setDraggable(value: Boolean) {
        behavior.isDraggable = value
    }

    override fun setCancelableFlag(value: Boolean) {
        cancelable = value
        behavior.isHideable = value
    }

    override fun setCloseOnTouchOutsideProvider(value: () -> Boolean) {
        closeOnTouchOutside = value
    }

    override fun finishContentSetup(): FrameLayout {
        // Requests a layout pass so that content added before this call gets measured.
        contentContainer.requestLayout()
        return contentContainer
    }

    override fun expand() {
        behavior.state = MaterialSheetBehavior.STATE_EXPANDED
    }

    override fun expandFull() {
        // Sets skipCollapsed again before expanding; apart from that it does the same as expand().
        behavior.skipCollapsed = true
        behavior.state = MaterialSheetBehavior.STATE_EXPANDED
    }

    override fun collapse() {
        behavior.state = MaterialSheetBehavior.STATE_COLLAPSED
    }

    override fun dismiss() {
        // A sheet that cannot be hidden stays; hiding a hideable one ends in the hidden state,
        // which the dialog turns into a dismiss.
        if (cancelable) behavior.state = MaterialSheetBehavior.STATE_HIDDEN
    }

    override fun setCancelOnTouchOutside(value: Boolean) {
        // When the area is not clickable, taps on it no longer trigger the close-on-touch-outside
        // listener set in setup().
        touchOutside.isClickable = value
    }

    override fun getContentContainer(): FrameLayout = contentContainer

    override fun setStateListener(value: (View, Int) -> Unit) {
        stateListener = value
    }

    override fun setTitleInfo(title: CharSequence?, titleVisible: Boolean, closeVisible: Boolean) {
        this.title = title
        this.titleVisible = titleVisible
        this.closeVisible = closeVisible
        bindViews()
    }

    /**
     * Hands back the behaviour's map of touch handlers keyed by view class.
     */
    override fun getBehaviorCallbacks(): MutableMap<Class<*>, (View, MotionEvent) -> Boolean> = behavior.viewHandlers
}
