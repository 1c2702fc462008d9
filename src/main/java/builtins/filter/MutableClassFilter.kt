/*
 * Works as a predicate over member descriptors, returning true only for declared members whose
 * containing class passes the customizer's isMutable check.
 */
package builtins.filter

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Matches members declared directly in a class that the class mapper treats as mutable.
 */
class MutableClassFilter(
    private val customizer: JvmBuiltInsCustomizer
) : (CallableMemberDescriptor) -> Boolean {

    override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        // Any kind other than DECLARATION, such as FAKE_OVERRIDE, returns false without checking
        // the class.
        if (descriptor.kind != CallableMemberDescriptor.Kind.DECLARATION) {
            return false
        }

        // A member whose container is not a ClassDescriptor makes this cast throw
        // ClassCastException.
        val containingClass = descriptor.containingDeclaration as ClassDescriptor
        return customizer.b.isMutable(containingClass)
    }
}
