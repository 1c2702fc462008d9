/*
 * A restart callback that redraws the reset-password link with the onAction it captured. It passes
 * the given composer and the stored flags, with bit 1 set, through updateChangedFlags.
 */
package app.action

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import auth.mvi.AuthIntent

/**
 * Лямбда перезапуска ссылки сброса пароля.
 */
class ResetPasswordUpdate(
    private val onAction: (AuthIntent) -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer, document: Int,
    ) {
        val changed = updateChangedFlags(flags or 1)
        LoginScreen.resetPasswordButton(onAction, composer, changed)
    }
}
