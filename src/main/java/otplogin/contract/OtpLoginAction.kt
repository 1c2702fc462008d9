package otplogin.contract

import app.text.ErrorMessage

/** What the code screen's actor and countdown tell its reducer. */
sealed interface OtpLoginAction {
    /** Seconds left until a new code may be requested. */
    data class Tick(val remaining: Long) : OtpLoginAction

    /** Clears the form's error. */
    data object Reset : OtpLoginAction

    data class FormErrorChanged(val error: ErrorMessage?) : OtpLoginAction

    data class CodeChanged(val code: String) : OtpLoginAction

    data class ResendAvailabilityChanged(val canResend: Boolean) : OtpLoginAction

    data class SendingChanged(val isSending: Boolean) : OtpLoginAction

    /** Signed in: the server's answer. */
    data class Finished(val result: Any) : OtpLoginAction
}
