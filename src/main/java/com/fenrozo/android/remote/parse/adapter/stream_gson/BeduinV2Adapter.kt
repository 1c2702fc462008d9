/*
 * Reads one JSON value of any shape and keeps only objects. An object becomes a BeduinV2 holding
 * its re-serialized JSON string, and JSON null yields null. Any array or primitive is logged and
 * also yields null instead of failing the surrounding parse. Writing always throws.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import app.logging.LogFacade
import app.model.BeduinV2
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class BeduinV2Adapter : TypeAdapter<BeduinV2>() {

    override fun write(writer: JsonWriter?, value: BeduinV2?) {
        throw UnsupportedOperationException()
    }

    override fun read(reader: JsonReader): BeduinV2? {
        val element: JsonElement? = JsonParser.parseReader(reader)
        return when {
            element == null || element is JsonNull -> null
            element is JsonObject -> BeduinV2(element.toString())
            else -> {
                LogFacade.logInfo("Unexpected beduinV2 json: ${element}")
                null
            }
        }
    }
}
