package navigation

import android.view.ViewTreeObserver

/**
 * Removes a global layout listener from the observer it is invoked with (the one it was made for).
 */
class LayoutListenerRemover(
    private val observer: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : (ViewTreeObserver) -> Unit {
    override fun invoke(current: ViewTreeObserver) {
        current.removeOnGlobalLayoutListener(listener)
    }
}
