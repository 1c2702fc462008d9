/*
 * Holds the password recovery screen's list items and the email currently entered.
 */
package app.passwordrecovery

import app.list.ListItem

data class PasswordRecoveryState(
    val items: List<ListItem>,
    val email: String
)
