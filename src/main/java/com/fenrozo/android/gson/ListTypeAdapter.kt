/*
 * Gson deserializer that turns a JSON array into a mutable list by deserializing each element as
 * the list's first type argument and dropping elements that come back null. A wildcard type
 * recurses on its first upper bound, so a wildcard bounded by List<Foo> reads Foo elements.
 * Non-array JSON, and types that are neither wildcard nor parameterized, yield null instead of a
 * list.
 */
package com.fenrozo.android.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

private class ListTypeAdapter : JsonDeserializer<List<Any>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ) = deserializeList(json, typeOfT, context)

    companion object {
        fun deserializeList(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): MutableList<Any>? {
            if (json !is JsonArray) return null
            val elementType = when (typeOfT) {
                is WildcardType -> return deserializeList(json, typeOfT.upperBounds[0], context)
                is ParameterizedType -> typeOfT.actualTypeArguments[0]
                else -> null
            } ?: return null
            val result = mutableListOf<Any>()
            for (element in json) {
                context.deserialize<Any>(element, elementType)?.let {
                    result.add(it)
                }
            }
            return result
        }
    }
}
