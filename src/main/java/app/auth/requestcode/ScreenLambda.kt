/*
 * Runs RequestOtpScreenPreview again, passing the stored flags with the low bit forced on. The
 * incoming changed argument is not used.
 */
package app.auth.requestcode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ScreenLambda(
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = RequestOtpScreenKt.RequestOtpScreenPreview(updateChangedFlags(changedFlags or 1), composer)
}
