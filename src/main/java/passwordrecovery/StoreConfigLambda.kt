/*
 * Configures a password recovery store by installing the actor as its processor and the reducer as
 * its reducer, then applying INFO log parameters. Being a function of the store, an instance fits
 * where the store's config receiver lambda is expected.
 */
package passwordrecovery

import app.solsalix.LogParams
import app.parcel2.MviStore
import app.passwordrecovery.PasswordRecoveryNews
import app.passwordrecovery.PasswordRecoveryState
import app.passwordrecovery.ScreenEffect
import app.passwordrecovery.ScreenEvent

class StoreConfigLambda(
    private val actor: PasswordRecoveryActor,
    private val reducer: PasswordRecoveryReducer
) : (MviStore<ScreenEvent, ScreenEffect, PasswordRecoveryState, PasswordRecoveryNews>) -> Unit {

    override fun invoke(
        store: MviStore<ScreenEvent, ScreenEffect, PasswordRecoveryState, PasswordRecoveryNews>
    ) {
        store.processor = actor
        store.reducer = reducer
        store.applyLogParams(LogParams.INFO_PARAMS)
    }
}
