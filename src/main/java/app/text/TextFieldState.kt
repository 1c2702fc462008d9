package app.text

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** How an input field shows its text: as typed, or masked as a password. */
sealed class TextFieldState(val visualTransformation: VisualTransformation) {
    object Default : TextFieldState(VisualTransformation.None)

    object Password : TextFieldState(PasswordVisualTransformation())
}
