/*
 * Bound function reference that forwards each LoginEvent to the OtpLoginViewModel held as its
 * receiver.
 */
package app.otp

import kotlin.jvm.internal.FunctionReferenceImpl
import login.LoginEvent
import otplogin.OtpLoginViewModel

class EventAcceptor(arity: Int, receiver: Any?, owner: Class<*>, name: String, descriptor: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, descriptor, flags), ((LoginEvent) -> Unit) {
    override fun invoke(p1: LoginEvent) {
        // Fails with ClassCastException when the receiver is some other type.
        val viewModel = receiver as OtpLoginViewModel
        viewModel.accept(p1)
    }
}
