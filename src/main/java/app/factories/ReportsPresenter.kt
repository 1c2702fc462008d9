/*
 * Ties a view model over any store to auth intents, auth state and toast events.
 */
package app.factories

import app.parcel2.MviStore
import app.viewmodel.MviViewModel
import auth.mvi.AuthIntent
import auth.mvi.AuthState
import auth.mvi.ToastEvent

class ReportsPresenter(store: MviStore<*, *, *, *>) : MviViewModel<AuthIntent, AuthState, ToastEvent>(store)
