package ru.dalvenix.items.report

/**
 * A report's state as the server gives it ("new", "processing", "completed"); UNKNOWN for any
 * other.
 */
enum class ReportStatus {
    NEW,
    PROCESSING,
    COMPLETED,
    UNKNOWN,
}
