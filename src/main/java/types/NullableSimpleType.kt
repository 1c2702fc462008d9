/*
 * Wraps a SimpleType so it always reports itself as marked nullable; replaceDelegate rewraps each
 * new delegate, so substitution keeps that override.
 */
package types

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class NullableSimpleType(delegate: SimpleType) : DelegatingSimpleTypeImpl(delegate) {
    override val isMarkedNullable: Boolean
        get() = true

    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType = NullableSimpleType(delegate)
}
