/*
 * Hands Gson a new BeduinV2Adapter whenever the requested raw type is exactly BeduinV2, and
 * returns null for every other type so Gson keeps searching its other factories.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import app.model.BeduinV2
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

internal class BeduinV2AdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(
        gson: Gson,
        type: TypeToken<T>,
    ): TypeAdapter<T>? {
        return if (type.rawType == BeduinV2::class.java) {
            BeduinV2Adapter() as TypeAdapter<T>
        } else {
            null
        }
    }
}
