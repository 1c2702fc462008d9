package app.dialog

import util.TextPatterns

object EmailPatterns {
    /**
     * Validators use matcher().matches(), so the whole input must match.
     */
    val EMAIL_PATTERN = TextPatterns.EMAIL_ADDRESS
}
