/*
 * Picks which internal actions also produce a one-time effect for the screen. A LoadingStopped,
 * which the actor emits after a successful change, becomes the password-changed message, and an
 * explicit ShowMessage passes its message through. Every other action yields null, meaning no
 * effect.
 */
package app.factory2

import app.parcel2.MviResultMapper
import java.io.Serializable
import changepassword.ChangePasswordEffect
import changepassword.ChangePasswordInternalAction
import app.text.MessageText
import ru.dalvenix.R

internal class ChangePasswordEffectMapper : MviResultMapper<ChangePasswordInternalAction, ChangePasswordEffect> {

    override fun mapEffect(
        result: ChangePasswordInternalAction
    ): ChangePasswordEffect? =

        when (result) {
            // shown once the password has been changed
            is ChangePasswordInternalAction.LoadingStopped -> ChangePasswordEffect.ShowMessage(
                MessageText(
                    R.string.change_password_done,
                    listOf<Serializable>()
                )
            )
            is ChangePasswordInternalAction.ShowMessage -> ChangePasswordEffect.ShowMessage(
                result.message
            )
            else -> null
        }
}
