package app.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import login.toScreenState
import otplogin.OtpLoginViewModel

/** The code screen drawn from [viewModel]'s state; its events go to the view model. */
@Composable
fun ScreenStateContent(viewModel: OtpLoginViewModel) {
    val loginState = viewModel.state.collectAsState().value
    // The same callback across recompositions while the view model stays.
    val onEvent = remember(viewModel) { viewModel::accept }
    ScreenContent(loginState.toScreenState(), onEvent)
}
