/*
 * Represents a reflective wildcard type argument built from an optional upper and lower bound. A
 * null upper bound is reported as Object and a null lower bound as an empty array, and equality
 * and hashing are derived from those reported arrays. For example, an upper bound of String prints
 * as "? extends java.lang.String", while an upper bound of Object prints as "?" and equals
 * UNBOUNDED.
 */
package typeargs

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

class WildcardTypeImpl(
    val upperBound: Type?,
    val lowerBound: Type?
) : WildcardType, Type {

    override fun getUpperBounds(): Array<Type> =
        arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> =
        if (lowerBound != null) arrayOf(lowerBound) else arrayOf()

    override fun getTypeName(): String {
        // A lower bound takes precedence over any upper bound in the name.
        return if (lowerBound != null) {
            "? super ${lowerBound.typeName}"
        } else if (upperBound == null || upperBound == Any::class.java) {
            "?"
        } else {
            "? extends ${upperBound.typeName}"
        }
    }

    override fun equals(other: Any?): Boolean =
        other is WildcardType &&
                Arrays.equals(upperBounds, other.upperBounds) &&
                Arrays.equals(lowerBounds, other.lowerBounds)

    override fun hashCode(): Int =
        Arrays.hashCode(upperBounds) xor Arrays.hashCode(lowerBounds)

    override fun toString(): String =
        typeName

    companion object {

        @JvmField
        val UNBOUNDED = WildcardTypeImpl(null, null)

    }

}
