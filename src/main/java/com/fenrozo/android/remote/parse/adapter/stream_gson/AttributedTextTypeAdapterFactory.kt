/*
 * Registers the streaming AttributedText reader with Gson. create returns a new
 * AttributedTextTypeAdapter bound to the requesting Gson when the raw type is exactly
 * AttributedText, and null otherwise, so Gson tries its other factories.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import app.attribute.AttributedText
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

internal class AttributedTextTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(
        gson: Gson?,
        type: TypeToken<T>?,
    ): TypeAdapter<T>? {
        // Exact raw-type comparison, so subclasses of AttributedText are not matched.
        return if (type?.rawType == AttributedText::class.java) {
            AttributedTextTypeAdapter(gson!!) as TypeAdapter<T>
        } else {
            null
        }
    }
}
