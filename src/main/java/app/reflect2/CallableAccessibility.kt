/*
 * Decides whether every underlying Java member of a Kotlin callable has its accessible flag set,
 * checking the backing field, getter, setter or method as the callable's kind requires. Members
 * that resolve to null are skipped, so a callable with no resolvable member counts as accessible.
 */
package app.reflect2

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import app.classloader.t_2

// Returns false as soon as any Java member behind the callable is not accessible.
fun isCallableAccessible(callable: KCallable<*>): Boolean {
    // KMutableProperty is tested before KProperty, and the Getter and Setter branches before
    // KFunction, because the later types are supertypes that would otherwise catch these callables
    // and skip their field or setter checks.
    if (callable is KMutableProperty<*>) {
        val property = callable as KMutableProperty<*>
        val backingField = property.javaField
        if (backingField != null && !backingField.isAccessible) {
            return false
        }
        val getter = callable.getter.getJavaMethod()
        if (getter != null && !getter.isAccessible) {
            return false
        }
        val setter = callable.setter.getJavaMethod()
        if (setter != null && !setter.isAccessible) {
            return false
        }
    } else if (callable is KProperty<*>) {
        val property = callable as KProperty<*>
        val backingField = property.javaField
        if (backingField != null && !backingField.isAccessible) {
            return false
        }
        val getter = callable.getter.getJavaMethod()
        if (getter != null && !getter.isAccessible) {
            return false
        }
    } else if (callable is KProperty.Getter<*>) {
        val property = callable.property
        val backingField = property.javaField
        if (backingField != null && !backingField.isAccessible) {
            return false
        }
        val getter = (callable as KFunction<*>).getJavaMethod()
        if (getter != null && !getter.isAccessible) {
            return false
        }
    } else if (callable is KMutableProperty.Setter<*>) {
        val property = callable.property
        val backingField = property.javaField
        if (backingField != null && !backingField.isAccessible) {
            return false
        }
        val setter = (callable as KFunction<*>).getJavaMethod()
        if (setter != null && !setter.isAccessible) {
            return false
        }
    } else if (callable is KFunction<*>) {
        val method = (callable as KFunction<*>).getJavaMethod()
        if (method != null && !method.isAccessible) {
            return false
        }
        // Beyond the Java method, the member reached through t_2.a, g and c is checked only when
        // it is an AccessibleObject, and the one reached through d and c only when it is a
        // Constructor.
        val impl = t_2.a(callable)
        val boundCaller = impl?.g()
        val boundMember = boundCaller?.c()
        if (boundMember is AccessibleObject && !boundMember.isAccessible) {
            return false
        }
        val boundConstructor = t_2.a(callable as KFunction<*>)?.d()?.c() as? Constructor<*>
        if (boundConstructor != null && !boundConstructor.isAccessible) {
            return false
        }
    } else {
        throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
    }
    return true
}
