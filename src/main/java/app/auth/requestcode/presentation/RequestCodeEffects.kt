package app.auth.requestcode.presentation

import app.auth.AuthEffect
import app.auth.RequestCodeOneTimeEvent
import app.parcel2.MviResultMapper

/** Only toasts leave the code request store as one-time events. */
class RequestCodeEffects : MviResultMapper<AuthEffect, RequestCodeOneTimeEvent> {
    override fun map(internalAction: AuthEffect): RequestCodeOneTimeEvent? =
        (internalAction as? AuthEffect.ShowToast)?.let { RequestCodeOneTimeEvent.ShowToast(it.message) }
}
