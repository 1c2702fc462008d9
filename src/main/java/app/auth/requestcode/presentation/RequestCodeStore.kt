package app.auth.requestcode.presentation

import app.auth.AuthAction
import app.auth.AuthEffect
import app.auth.RequestCodeOneTimeEvent
import app.auth.RequestCodeState
import app.parcel2.MviStore

/** The store of the screen that requests a one-time code for an e-mail. */
class RequestCodeStore(
    name: String,
    initialState: RequestCodeState,
    configure: (RequestCodeStore) -> Unit,
) : MviStore<AuthAction, AuthEffect, RequestCodeState, RequestCodeOneTimeEvent>(name, initialState, configure)
