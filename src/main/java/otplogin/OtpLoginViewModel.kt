/*
 * Wraps any MVI store of the OTP login types in the base view model, typed by events, state and
 * outward actions.
 */
package otplogin

import app.parcel2.MviStore
import app.viewmodel.MviViewModel
import otplogin.contract.LoginAction
import otplogin.contract.LoginEvent
import loginstate.LoginState
import otplogin.contract.OtpLoginAction

class OtpLoginViewModel(store: MviStore<LoginEvent, OtpLoginAction, LoginState, LoginAction>) :
    MviViewModel<LoginEvent, LoginState, LoginAction>(store)
