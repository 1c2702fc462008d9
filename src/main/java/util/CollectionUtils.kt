/*
 * Java-callable static check: true only for a non-null, non-empty collection.
 */
package util

class CollectionUtils {
    companion object {
        @JvmStatic
        fun isNotNullOrEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()
    }
}
