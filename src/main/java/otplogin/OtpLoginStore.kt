/*
 * Specializes the generic MVI store to the OTP login types, passing name, initial state and setup
 * block straight through.
 */
package otplogin

import app.parcel2.MviStore
import otplogin.contract.LoginAction
import otplogin.contract.LoginEvent
import loginstate.LoginState
import otplogin.contract.OtpLoginAction

class OtpLoginStore(name: String, initialState: LoginState, block: (OtpLoginStore) -> Unit) :
    MviStore<LoginEvent, OtpLoginAction, LoginState, LoginAction>(name, initialState, block)
