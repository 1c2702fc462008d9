package loginstate

import app.text.ErrorMessage

/**
 * The code screen's store state: the e-mail the code went to, the code form and the resend
 * countdown.
 */
data class LoginState(val email: String, val form: FormState, val message: LoginMessage)

data class FormState(val code: String = "", val error: ErrorMessage? = null, val isSending: Boolean = false)

/** [secondsLeft] until a new code may be requested. */
data class LoginMessage(val canResend: Boolean, val secondsLeft: Long)
