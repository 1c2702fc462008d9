/*
 * Wraps a Java Class as a JvmClassProvider; two references are equal exactly when they wrap the
 * same class, and they hash the same way.
 */
package runtime.support

class JavaClassReference(private val jClass: Class<*>, label: String) : JvmClassProvider {

    override fun getJClass(): Class<*> {
        return jClass
    }

    override fun equals(other: Any?): Boolean =
        other is JavaClassReference && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}
