/*
 * A state callback that ignores every LoginState it receives.
 */
package app.otp

import loginstate.LoginState

object NoOpStateConsumer : ((LoginState) -> Unit) {
    override fun invoke(state: LoginState) = Unit
}
