/*
 * Gson factory that answers with an Adapter for every type whose raw class is a reference type.
 * The Adapter reads a JSON null as null and throws NullPointerException for any other token.
 * Writing always throws UnsupportedOperationException.
 */
package com.fenrozo.android.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.stream.JsonToken
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

private class NullSafeReflectiveTypeAdapterFactory : TypeAdapterFactory {
    override fun <T: Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        // Object is assignable from every non-primitive class, so only primitives such as int get
        // null here.
        return if (Any::class.java.isAssignableFrom(raw)) {
            Adapter<T>()
        } else {
            null
        }
    }

    internal companion object {
        private val nullValue: Any? = null
    }

    class Adapter<T>: TypeAdapter<T>() {
        
        // the shared value is never set, so creating an adapter fails
        private val nullValue: Any = NullSafeReflectiveTypeAdapterFactory.nullValue!!

        override fun write(out: JsonWriter, value: T) {
            throw UnsupportedOperationException()
        }

        override fun read(reader: JsonReader): T? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }else {
                throw NullPointerException()
            }
        }
    }
}
