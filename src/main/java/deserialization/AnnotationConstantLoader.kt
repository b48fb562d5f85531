/*
 * Declares a loader that turns a Kotlin class's serialized metadata into annotation and constant
 * values. Most methods take a ProtoContainer, which locates the declaring class or package, plus
 * the protobuf message of one declaration. Each returns that declaration's annotations or
 * constant. Results are typed Any?, so callers must cast them to the implementation's own
 * annotation and constant types.
 */
package deserialization

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Reads the annotations and compile-time constants that a Kotlin class's metadata stores. */
interface AnnotationConstantLoader {
    fun loadClassAnnotations(container: ProtoContainer.Class): List<Any?>

    fun loadCallableAnnotations(container: ProtoContainer, proto: MessageLite, callableKind: AnnotatedCallableKind): List<Any?>

    fun loadBackingFieldAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<Any?>

    fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<Any?>

    fun loadEnumEntryAnnotations(container: ProtoContainer, proto: ProtoBuf.EnumEntry): List<Any?>

    /**
     * Besides the parameter's own proto, this method takes the callable it belongs to, that
     * callable's kind and the parameter's index.
     */
    fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: MessageLite,
        callableKind: AnnotatedCallableKind,
        parameterIndex: Int,
        proto: ProtoBuf.ValueParameter,
    ): List<Any?>

    fun loadExtensionReceiverAnnotations(container: ProtoContainer, proto: MessageLite, callableKind: AnnotatedCallableKind): List<Any?>

    /**
     * Type and type-parameter annotations take no container, only a NameResolver to read names
     * from the metadata.
     */
    fun loadTypeAnnotations(proto: ProtoBuf.Type, nameResolver: NameResolver): List<Any?>

    fun loadTypeParameterAnnotations(proto: ProtoBuf.TypeParameter, nameResolver: NameResolver): List<Any?>

    /**
     * expectedType gives the Kotlin type that the stored constant is read as; the result may be
     * null.
     */
    fun loadPropertyConstant(container: ProtoContainer, proto: ProtoBuf.Property, expectedType: KotlinType): Any?

    fun loadAnnotationDefaultValue(container: ProtoContainer, proto: ProtoBuf.Property, expectedType: KotlinType): Any?
}
