/*
 * Gives Gson the font parameter adapter: for the raw FontParameter type it builds a new adapter
 * holding the Gson instance, and it returns null for every other type so that Gson tries its other
 * factories.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson.font_parameter

import app.attribute.FontParameter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class FontParameterTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {
        @Suppress("UNCHECKED_CAST")
        return when (type?.rawType) {
            FontParameter::class.java -> FontParameterTypeAdapter(gson) as TypeAdapter<T>
            else -> null
        }
    }
}
