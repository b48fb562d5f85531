/*
 * Describes a fluent builder for a changed copy of a function descriptor from kotlin-reflect's
 * internal API. Every setter returns the builder so that calls chain, and build ends the chain
 * with a FunctionDescriptor. Only the interface is declared here, so call order and the treatment
 * of unset traits depend on the implementation.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Builds a copy of a function descriptor: each setter changes one trait of the copy, build makes it. */
interface DescriptorCopyBuilder {
    fun setOwner(owner: DeclarationDescriptor): DescriptorCopyBuilder
    fun setType(type: KotlinType): DescriptorCopyBuilder
    fun setAdditionalAnnotations(additionalAnnotations: Annotations): DescriptorCopyBuilder
    /**
     * Takes the kind as a raw Int rather than a typed value, so callers must pass one the
     * implementation recognises.
     */
    fun setKind(kind: Int): DescriptorCopyBuilder
    fun keepOriginal(): DescriptorCopyBuilder
    fun hideForResolution(): DescriptorCopyBuilder
    fun setName(name: Name): DescriptorCopyBuilder
    /**
     * The list is typed List<*>, so nothing here checks what its elements are.
     */
    fun setUpperBounds(upperBounds: List<*>): DescriptorCopyBuilder
    fun preserveSourceElement(): DescriptorCopyBuilder
    fun setModality(modality: Modality): DescriptorCopyBuilder
    /**
     * Ends the chain. It is declared among the setters, so its place in the list implies no call
     * order.
     */
    fun build(): FunctionDescriptor
    fun setVisibility(visibility: DescriptorVisibility): DescriptorCopyBuilder
    fun markSignatureChange(): DescriptorCopyBuilder
    fun setSuspend(isSuspend: Boolean): DescriptorCopyBuilder
    fun hideToOvercomeSignatureClash(): DescriptorCopyBuilder
    fun copyOverrides(): DescriptorCopyBuilder
    fun dropOriginalInContainingParts(): DescriptorCopyBuilder
}
