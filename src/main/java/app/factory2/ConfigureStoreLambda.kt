/*
 * Serves as the configure function for the change-password store. When invoked with a store, it
 * installs the actor as the store's updater, along with the reducer, the effect mapper as result
 * mapper and INFO log parameters. That way all of the store's processing pieces are set in one
 * place.
 */
package app.factory2

import app.solsalix.LogParams
import app.parcel2.MviStore
import changepassword.ChangePasswordAction
import changepassword.ChangePasswordEffect
import changepassword.ChangePasswordInternalAction
import changepassword.ChangePasswordState

internal class ConfigureStoreLambda(
    private val actor: ChangePasswordActor,
    private val reducer: ChangePasswordReducer,
    private val effectMapper: ChangePasswordEffectMapper
) : Function1<MviStore<ChangePasswordAction, ChangePasswordInternalAction, ChangePasswordState, ChangePasswordEffect>, Unit> {

    override fun invoke(store: MviStore<ChangePasswordAction, ChangePasswordInternalAction, ChangePasswordState, ChangePasswordEffect>) {
        with(store) {
            updater = this@ConfigureStoreLambda.actor
            reducer = this@ConfigureStoreLambda.reducer
            resultMapper = this@ConfigureStoreLambda.effectMapper
            logParams = LogParams.INFO_PARAMS
        }
    }
}
