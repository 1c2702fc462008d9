/*
 * Supplies a CaseTextTypeAdapter, built with the requesting Gson, whenever the raw type is exactly
 * StringSparseArray, and returns null for any other type so Gson falls through to its other
 * factories.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import app.model.StringSparseArray
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

internal class CaseTextTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(
        gson: Gson,
        type: TypeToken<T>,
    ): TypeAdapter<T>? {
        return if (type.rawType == StringSparseArray::class.java) {
            CaseTextTypeAdapter(gson) as TypeAdapter<T>
        } else {
            null
        }
    }
}
