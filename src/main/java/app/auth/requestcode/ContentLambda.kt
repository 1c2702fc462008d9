/*
 * Runs SignInHintText again with the stored handler. It ignores the incoming flags and passes the
 * stored ones with the low bit forced on.
 */
package app.auth.requestcode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.auth.AuthAction

internal class ContentLambda(
    private val onEvent: (AuthAction) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = RequestOtpScreenKt.SignInHintText(onEvent, composer, updateChangedFlags(changedFlags or 1))
}
