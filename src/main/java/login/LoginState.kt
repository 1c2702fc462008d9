package login

import app.text.ErrorMessage
import app.text.MessageText
import java.io.Serializable
import ru.dalvenix.R
import textdata.TextData

/** The code screen as it is drawn: where the code went, the code field and the resend button. */
data class LoginState(val recipient: String, val input: Input, val button: Button) {
    data class Input(val text: String, val isLoading: Boolean, val error: ErrorMessage?)

    data class Button(val label: TextData, val isEnabled: Boolean, val isLoading: Boolean)
}

/** The store's state as the screen draws it: a new code may be asked for once the countdown ends. */
fun loginstate.LoginState.toScreenState(): LoginState {
    val waiting = message.secondsLeft > 0L
    val label = if (waiting) {
        MessageText(R.string.otp_resend_in, listOf<Serializable>(message.secondsLeft))
    } else {
        MessageText(R.string.otp_resend)
    }
    return LoginState(
        recipient = email,
        input = LoginState.Input(form.code, form.isSending, form.error),
        button = LoginState.Button(label, isEnabled = !waiting && !form.isSending, isLoading = false),
    )
}
