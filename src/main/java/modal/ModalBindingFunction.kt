/*
 * Callable function reference that takes four nullable edge values and forwards them, together
 * with the bound receiver, to ModalBinder.bind.
 */
package modal

import android.view.View
import app.logging.ModalBinder
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [ModalBinder.bind] with the view as its receiver.
 */
class ModalBindingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int?, Int?, Int?, Int?) -> Unit {

    override fun invoke(left: Int?, top: Int?, right: Int?, bottom: Int?) {
        // The cast throws ClassCastException if the reference was created with a receiver that is
        // not a View.
        ModalBinder.bind(receiver as View, left, top, right, bottom)
    }
}
