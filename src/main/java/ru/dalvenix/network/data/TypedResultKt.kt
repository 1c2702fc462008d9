/*
 * Turns results from several sources into this package's TypedResult. A success has its payload
 * mapped, and an error is passed through as is. A ServerResponse with no data becomes an error.
 * The other ApiError hierarchy and ApiResult are translated into this package's types. The
 * ApiResult mapSuccess translates its failures with toDalvenixApiError.
 */
@file:JvmName("TypedResultKt")

package ru.dalvenix.network.data

import app.error.ApiError as ApiError2
import com.fenrozo.android.remote.model.TypedResult as ApiResult
import ru.dalvenix.network.error.ApiError

// Errors are passed through as the same instance.
@Suppress("UNCHECKED_CAST")
fun <T, R> TypedResult<T>.mapSuccess(mapper: (T) -> R): TypedResult<R> = when (this) {
    is TypedResult.Success -> TypedResult.Success(mapper(data))
    is TypedResult.Error -> this as TypedResult<R>
}

/**
 * Maps [ServerResponse] to [TypedResult]; null data becomes [ApiError.DataIsNullError].
 */
fun <T> ServerResponse<T>.toTyped(): TypedResult<T> {
    // Copying data into a local lets the null check smart-cast it for Success; a response with
    // null data gives Error(DataIsNullError) with a null cause.
    val d = data
    return if (d != null) TypedResult.Success(d) else TypedResult.Error(ApiError.DataIsNullError)
}

/**
 * NoConnection becomes NetworkError, which carries no message; any subtype not listed falls to
 * UnknownError, which keeps the message.
 */
fun ApiError2.toDalvenixApiError(): ru.dalvenix.network.error.ApiError = when (this) {
    is ApiError2.BadRequest -> ru.dalvenix.network.error.ApiError.BadRequest(message)
    is ApiError2.Unauthorized -> ru.dalvenix.network.error.ApiError.UnauthorizedErrorHttpError(message)
    is ApiError2.NotFound -> ru.dalvenix.network.error.ApiError.NotFoundErrorHttpError(message)
    is ApiError2.InternalError -> ru.dalvenix.network.error.ApiError.InternalServerError(message)
    is ApiError2.Unknown -> ru.dalvenix.network.error.ApiError.UnknownError(message)
    is ApiError2.NoConnection -> ru.dalvenix.network.error.ApiError.NetworkError
    else -> ru.dalvenix.network.error.ApiError.UnknownError(message)
}

/**
 * The mapper runs only on Success; a Failure gets a null cause, so only its translated ApiError is
 * kept.
 */
fun <T, R> ApiResult<T>.mapSuccess(mapper: (T) -> R): TypedResult<R> = when (this) {
    is ApiResult.Success -> TypedResult.Success(mapper(data))
    is ApiResult.Failure -> TypedResult.Error(error.toDalvenixApiError(), null)
}
