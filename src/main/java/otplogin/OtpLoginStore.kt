package otplogin

import app.parcel2.MviStore
import otplogin.contract.LoginAction
import otplogin.contract.LoginEvent
import otplogin.contract.LoginState
import otplogin.contract.OtpLoginAction

/**
 * Binds the login contract types to the generic MviStore.
 */
class OtpLoginStore(name: String, initialState: LoginState, block: (LoginState) -> Unit) :
    MviStore<LoginEvent, OtpLoginAction, LoginState, LoginAction>(name, initialState, block)
