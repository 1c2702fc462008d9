/*
 * Fixes MviStore's type parameters to the password recovery events, effects, state and news,
 * forwarding tag, initial state and config to it unchanged.
 */
package passwordrecovery

import app.parcel2.MviStore
import app.passwordrecovery.PasswordRecoveryNews
import app.passwordrecovery.PasswordRecoveryState
import app.passwordrecovery.ScreenEffect
import app.passwordrecovery.ScreenEvent

class PasswordRecoveryStore(
        tag: String,
        initialState: PasswordRecoveryState,
        config: MviStore<ScreenEvent, ScreenEffect, PasswordRecoveryState, PasswordRecoveryNews>.() -> Unit
) : MviStore<ScreenEvent, ScreenEffect, PasswordRecoveryState, PasswordRecoveryNews>(tag, initialState, config)
