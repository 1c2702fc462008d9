/*
 * Holds the current toast in observable Compose state, null at creation; toastBarHost reads it.
 */
package toastbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
internal class ToastHostState {
    val state: MutableState<ToastBarItem?> = mutableStateOf(null)
}
