/*
 * Reads composition locals through provider lambdas and builds the map of providers that a new
 * scope supplies. readCompositionLocal falls back to the key's default when the map lacks the key,
 * and mergeLocals consults both the parent and the current map.
 */
package compose.runtime

import compose.runtime.collections.PersistentMap

@Suppress("UNCHECKED_CAST")
fun <T : Any> readCompositionLocal(map: CompositionLocalMap, key: CompositionLocal<T>): T {
    val provider = map[key as CompositionLocal<Any?>] ?: key.defaultValue()
    return (provider as ProviderLambda).provide(map) as T
}

fun mergeLocals(
    locals: Array<ProvidedValue<*>>,
    parent: CompositionLocalMap,
    new: CompositionLocalMap
): CompositionLocalMap {
    val builder = PersistentMap.Builder(PersistentMap.EMPTY)
    locals.forEach { local ->
        val key = local.key
        // A local is added only when it may override or the parent lacks its key; the result holds
        // just these entries, not the parent's.
        if (local.canOverride || !parent.containsKey(key)) {
            val overridden = key.updatedProvider(local, new[key] as ProviderLambda?)
            builder[key] = overridden
        }
    }
    return builder.build()
}
