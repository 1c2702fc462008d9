/*
 * Serves as a map key for a class loader without keeping the loader alive. The identity hash is
 * cached, so hashCode stays stable after collection, and equality compares the referents by
 * identity.
 */
package app.classloader

import java.lang.ref.WeakReference

internal class ClassLoaderKey(classLoader: ClassLoader) {
    private val classLoaderRef = WeakReference(classLoader)
    private val identityHash = System.identityHashCode(classLoader)

    override fun equals(other: Any?): Boolean = other is ClassLoaderKey && (classLoaderRef.get() === other.classLoaderRef.get())

    override fun hashCode(): Int = identityHash

    override fun toString(): String = classLoaderRef.get()?.toString() ?: "<null>"
}
