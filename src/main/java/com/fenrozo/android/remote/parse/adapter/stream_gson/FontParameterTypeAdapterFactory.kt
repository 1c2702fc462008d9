/*
 * Supplies the read-only FontParameterTypeAdapter to Gson for the TextParameter type.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import textparameter.TextParameter

internal class FontParameterTypeAdapterFactory: TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {
        // The raw type must equal TextParameter exactly, so a request for a subclass gets null
        // here and Gson goes on to its other factories.
        if (type?.rawType == TextParameter::class.java) {
            return (FontParameterTypeAdapter(gson) as TypeAdapter<T>)
        }
        return null
    }
}
