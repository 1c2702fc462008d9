/*
 * Stands as a callable reference to MemberDeserializer.loadFunction: owner, signature and name
 * describe the target for reflection, and invoke forwards the deserializer and a ProtoBuf function
 * straight to it.
 */
package app.reflect2

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

// Function reference to MemberDeserializer.loadFunction.
object LoadFunctionReference : FunctionReference(2), Function2<MemberDeserializer, ProtoBuf.Function, SimpleFunctionDescriptor> {
    override fun getOwner(): KDeclarationContainer = MemberDeserializer::class

    /**
     * JVM descriptor form: one ProtoBuf$Function parameter and a SimpleFunctionDescriptor result;
     * the backslash stops Kotlin from reading $Function as a template.
     */
    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override val name: String
        get() = "loadFunction"

    override fun invoke(p1: MemberDeserializer, p2: ProtoBuf.Function): SimpleFunctionDescriptor {
        return p1.loadFunction(p2)
    }

}
