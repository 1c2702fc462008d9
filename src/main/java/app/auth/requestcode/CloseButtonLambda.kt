/*
 * Draws the request-code screen's close bar inside a composition. NavBar gets a test-tagged
 * modifier and a remembered click action that sends AuthAction.OnBackPress to the handler.
 */
package app.auth.requestcode

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.auth.AuthAction
import app.navbar.NavBarKt

internal class CloseButtonLambda(
    private val onEvent: (AuthAction) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the masked change flags equal 2 and the composer can skip, the whole body is
        // skipped and the earlier output is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // UI tests use this testTag to find the close button.
            val modifier = Modifier.testTag("RequestOtpScreenTestTags.CLOSE_BUTTON")
            composer.startReplaceableGroup(-1823634424)
            val onEventChanged = composer.changed(onEvent)
            var onClick = composer.rememberedValue()
            // Reuse the remembered click action unless the event handler changed
            if (onEventChanged || onClick === Composer.Empty) {
                onClick = CloseClickAction(onEvent)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            NavBarKt.NavBar(modifier, null, 2131231158, onClick as () -> Unit, composer, 6, 18)
        }
    }
}
