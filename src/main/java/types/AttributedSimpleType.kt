/*
 * Wraps a SimpleType from Kotlin's internal reflection type model and reports a fixed attributes
 * value; replaceDelegate rewraps each new delegate with the same attributes, so they survive
 * delegate substitution.
 */
package types

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

class AttributedSimpleType(delegate: SimpleType, override val attributes: TypeAttributes) : DelegatingSimpleTypeImpl(delegate) {

    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType = AttributedSimpleType(delegate, attributes)

}
