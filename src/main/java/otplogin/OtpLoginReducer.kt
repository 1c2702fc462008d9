/*
 * State reducer for the OTP login screen: each action returns a copy of LoginState with only its
 * form or message part changed, and Finished leaves the state as it is.
 */
package otplogin

import app.parcel2.MviStoreConfig
import loginstate.LoginState
import otplogin.contract.OtpLoginAction

class OtpLoginReducer : MviStoreConfig<OtpLoginAction, LoginState> {
    override fun reduce(internalAction: OtpLoginAction, state: LoginState): LoginState {
        val form = state.form
        val message = state.message

        return when (internalAction) {
            is OtpLoginAction.Tick -> state.copy(message = message.copy(secondsLeft = internalAction.remaining))
            OtpLoginAction.Reset -> state.copy(form = form.copy(error = null))

            // Form
            is OtpLoginAction.FormErrorChanged -> state.copy(form = form.copy(error = internalAction.error))
            is OtpLoginAction.CodeChanged -> state.copy(form = form.copy(code = internalAction.code, error = null))

            // Message
            is OtpLoginAction.ResendAvailabilityChanged -> state.copy(message = message.copy(canResend = internalAction.canResend))

            is OtpLoginAction.SendingChanged -> state.copy(form = form.copy(isSending = internalAction.isSending))

            // EventMappables
            is OtpLoginAction.Finished -> state
        }
    }
}
