package app.otp

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import login.LoginEvent
import navbar.NavBarBack

class CloseButtonContent(val onEvent: (LoginEvent) -> Unit) : ((Composer, Int) -> Unit) {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when the changed flags report nothing new and the composer allows
        // skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tag = Modifier.testTag("OtpLoginScreenTestTags.CLOSE_BUTTON")
            composer.startReplaceableGroup(204288272)
            val onEventChanged = composer.changed(onEvent)
            var rememberedData = composer.rememberedValue()
            // A new CloseEventSender is built only when onEvent changes, so NavBarBack keeps a
            // stable click callback between recompositions.
            if (onEventChanged || rememberedData === Composer.Empty) {
                rememberedData = CloseEventSender(onEvent)
                composer.updateRememberedValue(rememberedData)
            }
            composer.endReplaceableGroup()
            NavBarBack(tag, null, 0, rememberedData as (() -> Unit), composer, 6, 0x16)
        }
    }
}
