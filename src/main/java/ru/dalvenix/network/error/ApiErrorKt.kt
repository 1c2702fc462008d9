/*
 * Maps failures from Retrofit calls onto ApiError. Throwable.toApiError sends I/O failures to
 * NetworkError. For an HttpException it decodes the error body through getConvertedErrorData and
 * classifies the decoded code with ServerError.toApiError. Anything else, and any body that is
 * absent or cannot be decoded, ends as UnknownError. IOException and RuntimeException from
 * decoding are logged instead of thrown.
 */
@file:JvmName("ApiErrorKt")

package ru.dalvenix.network.error

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import ru.dalvenix.network.DalvenixErrorCodes
import app.logging.LogFacade
import java.io.IOException

fun Throwable.toApiError(errorDataConverter: Converter<ResponseBody, ServerError>): ApiError {
    if (this is IOException) {
        return ApiError.NetworkError
    }
    if (this is HttpException) {
        val errorData = try {
            response().getConvertedErrorData(errorDataConverter)
        } catch (e: RuntimeException) {
            LogFacade.logDefault("Retrofit ServerError deserialization", e)
            null
        }
        if (errorData != null) {
            return errorData.toApiError()
        }
    }
    return ApiError.UnknownError()
}

fun ServerError.toApiError(): ApiError {
    // The listed codes are checked first, so any of them inside 500..599 keeps its own type.
    // Another 5xx code such as 503 becomes InternalServerError, and every other code becomes
    // UnexpectedServerError.
    return when (code) {
        DalvenixErrorCodes.GENERIC_CLIENT_ERROR_HTTP_CODE -> {
            ApiError.GenericClientErrorHttpError(details)
        }

        DalvenixErrorCodes.SESSION_INVALID_ERROR_HTTP_CODE -> {
            ApiError.SessionInvalidErrorHttpError(details)
        }

        DalvenixErrorCodes.UNAUTHORIZED_ERROR_HTTP_CODE -> {
            ApiError.UnauthorizedErrorHttpError(details)
        }

        DalvenixErrorCodes.NOT_FOUND_ERROR_HTTP_CODE -> {
            ApiError.NotFoundErrorHttpError(details)
        }

        DalvenixErrorCodes.INVALID_DATA_HTTP_CODE -> {
            ApiError.InvalidDataHttpError(details)
        }

        DalvenixErrorCodes.TIMEOUT_ERROR_EXTENDED_CODE -> {
            ApiError.TimeoutErrorExtendedError(details)
        }

        in 500..599 -> {
            ApiError.InternalServerError(details)
        }

        else -> ApiError.UnexpectedServerError
    }
}

/**
 * Returns null for a null response, a missing error body, or an IOException during conversion.
 */
fun Response<*>?.getConvertedErrorData(errorDataConverter: Converter<ResponseBody, ServerError>): ServerError? {
    var errorData: ServerError? = null
    this?.errorBody()?.also {
        try {
            errorData = errorDataConverter.convert(it)
        }
        catch (e: IOException) {
            LogFacade.logDefault("Retrofit ServerError deserialization", e)
        }
    }
    return errorData
}
