/*
 * Passes the name, initial state and configure function straight to MviStore, fixing its four type
 * parameters to the change-password action, internal action, state and effect types.
 */
package app.factory2

import app.parcel2.MviStore
import changepassword.ChangePasswordAction
import changepassword.ChangePasswordEffect
import changepassword.ChangePasswordInternalAction
import changepassword.ChangePasswordState

internal class ChangePasswordStore(
    name: String,
    initialState: ChangePasswordState,
    configure: Function1<MviStore<ChangePasswordAction, ChangePasswordInternalAction, ChangePasswordState, ChangePasswordEffect>,Unit>
) : MviStore<ChangePasswordAction, ChangePasswordInternalAction, ChangePasswordState, ChangePasswordEffect>(
    name,
    initialState,
    configure
)
