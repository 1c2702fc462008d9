/*
 * Draws SignInHintText with the given handler and zero change flags. It skips everything when its
 * masked flags equal 2 and the composer can skip.
 */
package app.auth.requestcode

import androidx.compose.runtime.Composer
import app.auth.AuthAction

internal class DefaultScreenLambda(
    private val onEvent: (AuthAction) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            RequestOtpScreenKt.SignInHintText(onEvent, composer, 0)
        }
    }
}
