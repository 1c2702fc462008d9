/*
 * Sealed key for a local that holds the factory building its default value.
 */
package ui.modifier.local

sealed class LocalKey<T>(
    val key: () -> T,
)
