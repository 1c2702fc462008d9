package app.reports.state

/**
 * The launcher store's state: it has none of its own, only its one-time None event.
 */
sealed interface ReportsEvent
