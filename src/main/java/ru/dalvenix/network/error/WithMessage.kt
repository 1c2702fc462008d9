package ru.dalvenix.network.error

/**
 * Implementers must supply a non-null message; no default exists here.
 */
interface WithMessage {
    val message: String
}
