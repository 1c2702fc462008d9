package app.otp

import androidx.compose.runtime.Composer
import app.util.CoroutineUtils
import login.LoginEvent
import otplogin.OtpLoginViewModel

class ScreenStateContent(val fragment: OtpLoginFragment) : ((Composer, Int) -> Unit) {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when the changed flags report nothing new and the composer allows
        // skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val loginState = CoroutineUtils.rememberSnapshotState(fragment.viewModel.value.state, composer).value
            val loginViewModel = fragment.viewModel.value
            composer.startReplaceableGroup(655762375)
            val viewModelChanged = composer.changed(loginViewModel)
            var rememberedData = composer.rememberedValue()
            // A new EventAcceptor is created only when the view model instance changes.
            // ScreenContent therefore gets the same callback across recompositions.
            if (viewModelChanged || rememberedData === Composer.Empty) {
                rememberedData = EventAcceptor(1, loginViewModel, OtpLoginViewModel::class.java, "accept", "accept(Ljava/lang/Object;)V", 0)
                composer.updateRememberedValue(rememberedData)
            }
            composer.endReplaceableGroup()
            ScreenContent(loginState, rememberedData as ((LoginEvent) -> Unit), composer, 8)
        }
    }
}
