/*
 * Registers NewActionTypeAdapter with Gson for exactly the Action class; every other type,
 * including subclasses of Action, gets null, so Gson tries its next factory.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import app.model.Action
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class ActionTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        return if (type.rawType == Action::class.java) {
            NewActionTypeAdapter(gson) as TypeAdapter<T>
        } else {
            null
        }
    }
}
