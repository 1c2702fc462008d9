package app.collections

/**
 * Drops the entries whose value is null.
 */
@Suppress("UNCHECKED_CAST")
fun <K> Map<K, Any?>.normalize(): Map<K, Any> = filterValues { it != null } as Map<K, Any>
