/*
 * Loads a value parameter's annotations from Kotlin reflection metadata on demand. It keeps the
 * member deserializer, container, proto message, callable kind, parameter index and parameter
 * proto. When invoked, it calls loadValueParameterAnnotations on the annotationAndConstantLoader
 * reached through the deserializer and returns the result as a List. Nothing is cached, so each
 * invocation loads again.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

internal class ValueParameterAnnotationsLoader(
    private val deserializer: MemberDeserializer,
    private val proto: ProtoContainer,
    private val message: GeneratedMessageLite.ExtendableMessage<*>,
    private val kind: AnnotatedCallableKind,
    private val parameterIndex: Int,
    private val ownerProto: ProtoBuf.ValueParameter,
) : () -> List<AnnotationDescriptor> {
    override fun invoke(): List<AnnotationDescriptor> =
        deserializer.a.components.annotationAndConstantLoader.loadValueParameterAnnotations(
            proto,
            message,
            kind,
            parameterIndex,
            ownerProto
        ).toList()
}
