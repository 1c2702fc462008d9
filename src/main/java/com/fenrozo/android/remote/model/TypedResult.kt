package com.fenrozo.android.remote.model

import app.error.ApiError

/**
 * Result of a v3 call: the parsed `result` of a successful answer, or the error the server (or the
 * transport) reported. Never thrown: a failed call still returns a value.
 */
sealed class TypedResult<T> {
    data class Success<T>(val data: T) : TypedResult<T>()

    data class Failure<T>(val error: ApiError) : TypedResult<T>()
}
