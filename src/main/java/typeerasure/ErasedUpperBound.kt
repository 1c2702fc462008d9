/*
 * Supplies, on demand, the erased upper bound of a Java type parameter through Kotlin reflection's
 * internal type resolver. Each invoke builds new attributes from the given ones by setting the
 * default type of the type constructor's classifier and the raw flag of the Java type. It then
 * hands the parameter and those attributes to the resolver's upper bound eraser.
 */
package typeerasure

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser

class ErasedUpperBound(
    val resolver: JavaTypeResolver,
    val typeParameter: TypeParameterDescriptor,
    val attributes: JavaTypeAttributes,
    val constructor: TypeConstructor,
    val type: JavaClassifierType
) : (() -> KotlinType) {
    override fun invoke(): KotlinType {
        val eraser: TypeParameterUpperBoundEraser = resolver.typeParameterUpperBoundEraser
        val declarationDescriptor: ClassifierDescriptor? = constructor.declarationDescriptor
        // Null when the constructor has no declaration descriptor; that null is then passed on as
        // the default type.
        val simpleType: SimpleType? = declarationDescriptor?.defaultType
        val newAttributes = attributes.withDefaultType(simpleType).markIsRaw(type.isRaw)
        return eraser.getErasedUpperBound(typeParameter, newAttributes)
    }
}
