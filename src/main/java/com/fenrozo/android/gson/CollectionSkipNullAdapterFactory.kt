/*
 * Gson factory that wraps the next adapter for a collection type in a CollectionSkipNullAdapter,
 * so null elements are dropped on read. Passing this factory to getDelegateAdapter skips it and
 * avoids wrapping itself again.
 */
package com.fenrozo.android.gson

import app.support.AppHelpers
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import reflect.TypeToken

internal class CollectionSkipNullAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        // Non-collection types, and collections without a resolvable first type argument, return
        // null so Gson tries its other factories.
        if (!Collection::class.java.isAssignableFrom(typeToken.rawType)) {
            return null
        }
        val rawType = typeToken.type
        val elementType = AppHelpers.getFirstTypeArgument(rawType) ?: return null
        val elementAdapter = gson.getAdapter(TypeToken.get(elementType))

        // can't use generated getAdapter here because we don't have E generic type in runtime
        @Suppress("UNCHECKED_CAST")
        val delegate: TypeAdapter<Collection<Any?>> = gson.getDelegateAdapter(
            this,
            typeToken as TypeToken<Collection<Any?>>
        )
        @Suppress("UNCHECKED_CAST")
        return CollectionSkipNullAdapter(
            delegate,
            elementAdapter as TypeAdapter<Any?>
        ) as TypeAdapter<T>
    }
}
