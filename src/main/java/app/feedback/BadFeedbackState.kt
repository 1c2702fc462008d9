package app.feedback

import app.list.ListItem

/**
 * The message being written (kept in place as it is typed), the user's e-mail it is sent from and
 * the screen's list.
 */
data class BadFeedbackState(
    var message: String = "",
    val email: String = "",
    val items: List<ListItem> = emptyList(),
)
