/*
 * Runs password recovery for the object b, cast to PasswordRecoveryViewModelImpl. If the state
 * holds an email with an error, it replaces the state with one built from that email after
 * mapFields and validateFields. It then sends the interactor's recoverPassword parameters built
 * from the key "param:email" and the current email's text. Results go to success and error
 * handlers that both receive the view model, and the returned subscription is passed to
 * addDispose.
 */
package ru.dalvenix.auth.passwordrecovery.viewmodel

import androidx.lifecycle.z_2

import handler.PasswordRecoveryErrorHandler

import hf.a_2

import if_.j_2

import og.o_2

import state.PasswordRecoveryState

import ue.e_2
import ue.l_2

import ve.d0_2

class SubmitEmail(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    j_2(arity, receiver, owner, name, signature, flags), a_2 {
    override fun invoke(): Any {
        val viewModel = b as PasswordRecoveryViewModelImpl
        val mutableLiveState: z_2<PasswordRecoveryState> = viewModel.stateLiveData
        val state = mutableLiveState.d()
        // Re-validation runs only when a state exists and its email-with-error is non-null;
        // otherwise the state stays as it is and the request is still sent.
        if (state != null) {
            val email = state.emailWithError
            if (email != null) {
                val emailField = PasswordRecoveryViewModelImpl.validateFields(
                    PasswordRecoveryViewModelImpl.mapFields(email),
                    true
                )
                // The state is read again here rather than reused from above; if that read is
                // null, null is passed instead of a new state.
                mutableLiveState.j(if (mutableLiveState.d() != null) PasswordRecoveryState(emailField) else null)
            }
        }
        val email = o_2.w0(viewModel.currentEmail).toString()
        val params = d0_2.z(e_2("param:email", email))
        val disposable = viewModel.interactor.recoverPassword(params)
            .k(PasswordRecoverySuccessHandler(viewModel), PasswordRecoveryErrorHandler(viewModel))
        viewModel.addDispose.a(disposable)
        return l_2.a
    }
}
