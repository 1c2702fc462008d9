package app.bottomsheet2

import android.content.DialogInterface

/** Passes the dismiss of [dialog] on to [listener], if there is one. */
class DismissListenerWrapper(
    val dialog: BottomSheetDialog,
    private val listener: DialogInterface.OnDismissListener?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        listener?.onDismiss(dialogInterface)
    }
}
