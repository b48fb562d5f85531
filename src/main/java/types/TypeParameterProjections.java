/*
 * An immutable record of a type parameter together with its in-projection and out-projection
 * types; the constructor rejects null for all three arguments.
 */
package types;

import kotlin.jvm.internal.Intrinsics;

import typesystem.PhoneViewModel;

import descriptors.TypeParameterId;

public final class TypeParameterProjections {
    public final TypeParameterId typeParameter;
    public final PhoneViewModel inProjection;
    public final PhoneViewModel outProjection;

    public TypeParameterProjections(TypeParameterId typeParameter, PhoneViewModel inProjection, PhoneViewModel outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
