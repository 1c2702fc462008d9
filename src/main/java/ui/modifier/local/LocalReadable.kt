/*
 * Reads the current value of a local for the given key.
 */
package ui.modifier.local

interface LocalReadable {
    fun readLocal(key: DefaultLocalKey<*>): Any?
}
