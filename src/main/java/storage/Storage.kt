package storage

/**
 * Key-value storage whose writes are synchronous.
 */
interface Storage {
    fun putString(key: String, value: String?)

    fun getBoolean(key: String): Boolean

    fun getString(key: String): String?

    fun putBoolean(key: String, value: Boolean)
}
