/*
 * Gson adapter that reads a JSON array into a list and drops every element that the element
 * adapter reads as null. Writing hands the whole collection to the wrapped collection adapter
 * unchanged. A JSON null reads as a null collection, and any other token that does not open an
 * array throws IllegalStateException carrying the reader position.
 */
package com.fenrozo.android.gson

import messages.MessageText
import messages.ReaderMessage
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import stream.JsonReader
import stream.JsonWriter

internal class CollectionSkipNullAdapter<E>(
    private val collectionAdapter: TypeAdapter<Collection<E>>,
    private val elementAdapter: TypeAdapter<E>
) : TypeAdapter<Collection<E>?>() {

    override fun write(out: JsonWriter, value: Collection<E>?) {
        collectionAdapter.write(out, value)
    }

    override fun read(jsonReader: JsonReader): Collection<E>? {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        } else {
            val collection = mutableListOf<E>()
            val token = jsonReader.peek()
            if (token != JsonToken.BEGIN_ARRAY) {
                throw IllegalStateException(
                    ReaderMessage.withPosition(
                        jsonReader,
                        MessageText.concat("Expected ", JsonToken.BEGIN_ARRAY, " but was "),
                        " at ",
                        jsonReader
                    )
                )
            }
            jsonReader.beginArray()
            while (jsonReader.hasNext()) {
                // Null results are skipped, so [1,null,2] reads as [1,2]; each elementAdapter.read
                // call must consume exactly one array value or the loop loses its place.
                elementAdapter.read(jsonReader)?.let {
                    collection.add(it)
                }
            }
            jsonReader.endArray()
            return collection
        }
    }
}
