/*
 * View model of the code request screen, handing its store to the shared MVI base.
 */
package app.auth.requestcode.presentation

import app.auth.AuthAction
import app.auth.RequestCodeOneTimeEvent
import app.auth.RequestCodeState
import app.viewmodel.MviViewModel

class RequestCodeViewModel(store: RequestCodeStore) :
    MviViewModel<AuthAction, RequestCodeState, RequestCodeOneTimeEvent>(store)
