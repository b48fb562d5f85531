/*
 * A type constructor for a captured type argument, built around one projection. It has no
 * parameters and no declaration, and source code cannot name it. Its built-ins come from the
 * projected type. Its supertype is the projected type for an out projection, or the nullable Any
 * type otherwise.
 */
package types2;

import kotlin.collections.EmptyList;
import app.util.collections.Intrinsics;

import typemodel.ProjectionVariance;
import typemodel.TypeArgumentProjection;
import typemodel.TypeModel;

import refinement.RefinementScope;

import descriptors.ClassifierModel;

import builtins.BuiltInsModel;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructorImpl implements CapturedType {

	public final TypeArgumentProjection projection;

	public RefinementScope refinementScope;

	@Override
	public final TypeArgumentProjection getProjection() {
		return projection;
	}

	@Override
	public final BuiltInsModel getBuiltIns() {
		// Built-ins are borrowed from the projected type's own constructor, since this constructor
		// has no declaration to supply them.
		BuiltInsModel builtIns = projection.getType().getConstructor().getBuiltIns();
		Intrinsics.checkNotNullExpressionValue(builtIns, "getBuiltIns(...)");
		return builtIns;
	}

	@Override
	public final List getParameters() {
		return EmptyList.INSTANCE;
	}

	@Override
	public final boolean isDenotable() {
		// A captured type cannot be written in source, so it is reported as not denotable.
		return false;
	}

	@Override
	public final String toString() {
		return "CapturedTypeConstructor(" + projection + ")";
	}

	@Override
	public final ClassifierModel getDeclarationDescriptor() {
		return null;
	}

	@Override
	public final Collection getSupertypes() {
		TypeModel type;
		TypeArgumentProjection projection = this.projection;
		// Example: for out String the supertype is String; for in String it falls back to Any?.
		if (projection.getProjectionKind() == ProjectionVariance.OUT_VARIANCE) {
			type = projection.getType();
		} else {
			type = getBuiltIns().getNullableAnyType();
		}
		Intrinsics.checkNotNull(type);
		return (Collection) android.support.v4.media.session.a_2.Q(type);
	}

	public CapturedTypeConstructorImpl(TypeArgumentProjection projection) {
		Intrinsics.checkNotNullParameter(projection, "projection");
		this.projection = projection;
		// The projection kind and INVARIANT are read but never compared
		projection.getProjectionKind();
		ProjectionVariance invariant = ProjectionVariance.INVARIANT;
	}

}
