/*
 * A restart callback that redraws the password toggle icon with the state, modifier and click
 * handler it captured. It passes the given composer and the stored flags, with bit 1 set, through
 * updateChangedFlags.
 */
package app.action

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import auth.mvi.AuthState

/**
 * Лямбда перезапуска кнопки переключения видимости пароля.
 */
class LoginFormUpdate(
    private val state: AuthState,
    private val modifier: Modifier,
    private val onSubmit: () -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer, document: Int,
    ) {
        val changed = updateChangedFlags(flags or 1)
        LoginScreen.passwordToggleIcon(state, modifier, onSubmit, composer, changed)
    }
}
