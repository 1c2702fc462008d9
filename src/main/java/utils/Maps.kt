package utils

/**
 * A copy without the entries whose value is null, in the same order. Retrofit rejects a null
 * header value, so header maps go through this first.
 */
fun <K, V : Any> Map<K, V?>.toLinkedHashMap(): LinkedHashMap<K, V> {
    val result = LinkedHashMap<K, V>()
    for ((key, value) in this) {
        if (value != null) result[key] = value
    }
    return result
}
