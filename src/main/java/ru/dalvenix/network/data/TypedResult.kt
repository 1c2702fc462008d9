package ru.dalvenix.network.data

import ru.dalvenix.network.error.ApiError

/**
 * Sealed, so a when over it covers Success and Error with no else branch.
 */
sealed class TypedResult<T> {
    data class Success<T>(val data: T) : TypedResult<T>()

    /**
     * @param cause raw throwable that caused the error, if any.
     */
    data class Error<T>(val error: ApiError, val cause: Throwable? = null) : TypedResult<T>()
}
