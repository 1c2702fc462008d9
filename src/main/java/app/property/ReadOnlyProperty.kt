/*
 * Fun interface, so a lambda can serve as a read-only property delegate.
 */
package app.property

import kotlin.reflect.KProperty

fun interface ReadOnlyProperty<in T, out V> {
    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
