/*
 * Reads a JSON object keyed by integers into a StringSparseArray. Gson's map adapter first parses
 * it into a Map<Int, String>, whose entries are then copied into a SparseArray sized to the map.
 * Writing always throws.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import android.util.SparseArray
import app.model.StringSparseArray
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class CaseTextTypeAdapter(
    private val gson: Gson,
) : TypeAdapter<StringSparseArray>() {
    /**
     * The anonymous subclass keeps the generic Map<Int, String> type at runtime, so Gson converts
     * the object's string keys to Int, e.g. {"1": "a"} becomes key 1.
     */
    private val mapTypeToken = object : TypeToken<Map<Int, String>>() {}

    override fun write(
        writer: JsonWriter?,
        stringSparseArray: StringSparseArray?,
    ) {
        throw UnsupportedOperationException()
    }

    override fun read(reader: JsonReader): StringSparseArray {
        val mapModel = gson.getAdapter(mapTypeToken).read(reader)

        val sparseArray = SparseArray<String>(mapModel.size)
        for ((key, value) in mapModel) {
            // SparseArray.append is fastest for ascending keys but still places out-of-order keys
            // correctly.
            sparseArray.append(key, value)
        }
        return StringSparseArray(sparseArray)
    }
}
