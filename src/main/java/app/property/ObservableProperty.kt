package app.property

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    var value: V = initialValue

    /**
     * Called before a new value is stored in the property.
     *
     * @param property the property being changed
     */
    open fun beforeChange(property: KProperty<*>) {
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // beforeChange runs while the old value is still stored, so it can read it.
        beforeChange(property)
        this.value = value
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
