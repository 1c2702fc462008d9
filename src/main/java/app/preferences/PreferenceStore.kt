package app.preferences

/**
 * Implementations decide which value types they accept. putValue takes only non-null values; keys
 * may be null and are passed to the implementation unchanged.
 */
interface PreferenceStore {
    /**
     * Gets the value of a preference identified by the given `key`. If this
     * preferences object does not contain the `key`, then the
     * `defaultValue` parameter is returned.
     *
     * @param defaultValue the value to be returned when the requested
     * preference has no set value.
     * @param key the key of the preference to look up.
     * @return Returns the preference value if it exists, or `defaultValue`.
     */
    fun getValue(
        defaultValue: Any?,
        key: String?
    ): Any?

    /**
     * Set the value of a preference keyed by `key`.
     *
     * @param value the new value to set.
     * @param key the key of the preference.
     * @throws NullPointerException if `value` is null.
     */
    fun putValue(
        value: Any,
        key: String?
    )

    /**
     * Removes a preference keyed by `key`.
     *
     * @param key the key of the preference to remove.
     */
    fun removeValue(key: String?)
}
