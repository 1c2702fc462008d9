/*
 * Hands Gson an AdvertCommercialsTypeAdapter built on the same Gson instance when the requested
 * raw type is exactly AdvertCommercials; for any other type it returns null, which tells Gson to
 * consult its remaining factories.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import app.commercials.AdvertCommercials
import com.fenrozo.android.remote.parse.adapter.AdvertCommercialsTypeAdapter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * @see AdvertCommercialsTypeAdapter
 */
class AdvertCommercialsAdapterFactory : TypeAdapterFactory {

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>) : TypeAdapter<T>? {
        return if (type.rawType == AdvertCommercials::class.java) {
            AdvertCommercialsTypeAdapter(gson) as TypeAdapter<T>
        } else {
            null
        }
    }
}
