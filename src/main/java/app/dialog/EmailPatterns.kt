/*
 * Holds the platform's email address pattern for reuse by the dialog validators.
 */
package app.dialog

import android.util.Patterns

object EmailPatterns {
    val EMAIL_PATTERN = Patterns.EMAIL_ADDRESS
}
