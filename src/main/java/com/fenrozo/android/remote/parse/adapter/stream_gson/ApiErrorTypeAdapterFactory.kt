/*
 * Decides which ApiError types get an ApiErrorTypeAdapter and which fallback status each one
 * passes in. The base ApiError maps to null, so its status must come from the body, while each
 * listed subtype pins its own status. Types absent from the map get null from create, so Gson
 * looks elsewhere.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import app.error.ApiError
import com.fenrozo.android.remote.error.Status
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class ApiErrorTypeAdapterFactory : TypeAdapterFactory {

    /**
     * The map is built once per factory instance, on first use.
     */
    private val statusByType by lazy {
        mapOf<Class<*>, Status?>(
            ApiError::class.java to null,
            ApiError.InternalError::class.java to Status.INTERNAL_ERROR,
            ApiError.Failure::class.java to Status.FAILURE,
            ApiError.NotFound::class.java to Status.NOT_FOUND,
            ApiError.Unauthorized::class.java to Status.UNAUTHORIZED,
            ApiError.Forbidden::class.java to Status.FORBIDDEN,
            ApiError.BadRequest::class.java to Status.BAD_REQUEST,
            ApiError.TooManyRequests::class.java to Status.TOO_MANY_REQUESTS,
            ApiError.IncorrectData::class.java to Status.INCORRECT_DATA,
            ApiError.ErrorDialog::class.java to Status.ERROR_DIALOG,
            ApiError.Action::class.java to Status.ACTION,
        )
    }

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Membership is decided with containsKey, not a null check, because the base type's value
        // is null; the adapter still receives that null as its fallback status.
        return if (statusByType.containsKey(type.rawType)) {
            @Suppress("unchecked_cast")
            ApiErrorTypeAdapter(gson, statusByType[type.rawType]) as TypeAdapter<T>
        } else {
            null
        }
    }
}
