/*
 * Binds the generic MVI view model to change-password intents, state and events, accepting any
 * store whatever its type parameters.
 */
package changepassword

import changepassword.ChangePasswordEffect as ChangePasswordEvent
import changepassword.ChangePasswordAction as ChangePasswordIntent
import app.viewmodel.MviViewModel
import app.parcel2.MviStore

class ChangePasswordViewModel(store: MviStore<*, *, *, *>) :
    MviViewModel<ChangePasswordIntent, ChangePasswordState, ChangePasswordEvent>(store)
