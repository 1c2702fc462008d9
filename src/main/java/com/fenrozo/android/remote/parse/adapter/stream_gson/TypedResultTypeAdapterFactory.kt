/*
 * Gson factory that answers only for TypedResult types and returns null for all others. For each
 * TypedResult type it resolves the data type from the type argument and captures the variant
 * classes registered for it. The adapter reads the whole answer as a JSON tree and decides success
 * from its status. It then reads either `result` or the whole body as ApiError. Variants are
 * looked up when Gson first creates the adapter, so registrations must happen before that type is
 * first requested. Writing throws UnsupportedOperationException.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import app.error.ApiError
import com.fenrozo.android.remote.error.Status
import com.fenrozo.android.remote.model.TypedResult
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Reads a v3 answer `{"status": ..., "result": ...}` into [TypedResult]. A status of "ok" or
 * "success" (or none, without an "error" key) gives Success with `result` read as the data type; any
 * other status gives Failure with the body read as [ApiError]. A type registered with
 * [registerTypeAdapter] reads `result` as the class its status names, so one answer type can have
 * several shapes.
 */
class TypedResultTypeAdapterFactory : TypeAdapterFactory {

    private val variantsByType = HashMap<Class<*>, Map<String, Class<*>>>()

    fun registerTypeAdapter(type: Class<*>, variants: Map<String, Class<*>>) {
        // Merges with earlier registrations for the same type; on a repeated status key, the later
        // class replaces the earlier one.
        variantsByType[type] = variantsByType[type].orEmpty() + variants
    }

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != TypedResult::class.java) return null
        // For TypedResult<Report> the argument is Report. A raw TypedResult is not a
        // ParameterizedType, so the argument is null and the data type falls back to Any.
        val argument = (type.type as? ParameterizedType)?.actualTypeArguments?.get(0)
        // A declared TypedResult<out X> reaches here as the wildcard `? extends X`, and its first
        // upper bound X is used.
        val dataType: Type = (if (argument is WildcardType) argument.upperBounds[0] else argument) ?: Any::class.java
        val variants = variantsByType[TypeToken.get(dataType).rawType].orEmpty()
        val jsonAdapter = gson.getAdapter(JsonElement::class.java)
        val errorAdapter = gson.getAdapter(ApiError::class.java)

        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<TypedResult<Any>>() {
            override fun write(out: JsonWriter, value: TypedResult<Any>?) = throw UnsupportedOperationException()

            override fun read(reader: JsonReader): TypedResult<Any> {
                // A JSON null, array or primitive body becomes a Failure instead of throwing.
                val body = jsonAdapter.read(reader)?.takeIf { it.isJsonObject }?.asJsonObject
                    ?: return TypedResult.Failure(ApiError.Unknown("", "v3 answer is not an object"))
                // A status that is an object or an array counts as absent, the same as no status.
                val status = body.get("status")?.takeIf { it.isJsonPrimitive }?.asString
                val variant = variants[status]
                // A status naming a registered variant counts as success even when it is not "ok".
                // Examples: "ok" gives success; "failure" gives Failure; no status and no "error"
                // key gives success.
                val isSuccess = variant != null || status == Status.OK.value || status == SUCCESS ||
                    (status == null && !body.has("error"))
                if (!isSuccess) {
                    return TypedResult.Failure(
                        errorAdapter.fromJsonTree(body) ?: ApiError.Unknown("", "status=$status")
                    )
                }
                // A missing or null result becomes an empty object only when the data type is Any
                // or a variant matched. Otherwise data stays null and the call returns Failure
                // with "result is null".
                val result = body.get("result")?.takeUnless { it.isJsonNull }
                    ?: JsonObject().takeIf { dataType == Any::class.java || variant != null }
                // A matched variant class replaces the declared data type as the target Gson reads
                // `result` into.
                val data: Any? = result?.let { gson.fromJson(it, variant ?: dataType) }
                return if (data != null) TypedResult.Success(data)
                else TypedResult.Failure(ApiError.Unknown("", "result is null"))
            }
        } as TypeAdapter<T>
    }

    private companion object {
        const val SUCCESS = "success"
    }
}
