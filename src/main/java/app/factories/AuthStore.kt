package app.factories

import app.parcel2.MviStore
import auth.mvi.AuthEffect
import auth.mvi.AuthIntent
import auth.mvi.AuthState
import auth.mvi.ToastEvent

/**
 * The specific Store class that holds the auth [AuthState].
 */
class AuthStore(
  name: String,
  initialState: AuthState,
  block: AuthStore.() -> Unit,
) : MviStore<AuthIntent, AuthEffect, AuthState, ToastEvent>(name, initialState, block)
