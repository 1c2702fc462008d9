package ru.dalvenix.network.error

/**
 * The message may be null when the error carries no text of its own.
 */
interface WithMessage {
    val message: String?
}
