/*
 * Adds operator setValue, so a var can delegate to an implementation.
 */
package app.property

import kotlin.reflect.KProperty

interface ReadWriteProperty<in T, V> : ReadOnlyProperty<T, V> {
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
