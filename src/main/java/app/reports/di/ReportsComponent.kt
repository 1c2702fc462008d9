/*
 * Makes the reports component an MVI view model typed with password recovery screen events, state
 * and news (aliased as Action), built on the given store.
 */
package app.reports.di

import app.viewmodel.MviViewModel
import app.parcel2.MviStore
import app.passwordrecovery.PasswordRecoveryNews as Action
import app.passwordrecovery.PasswordRecoveryState
import app.passwordrecovery.ScreenEvent

class ReportsComponent(store: MviStore<*, *, *, *>) :
    MviViewModel<ScreenEvent, PasswordRecoveryState, Action>(store) {
}
