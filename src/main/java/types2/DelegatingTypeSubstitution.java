/*
 * A type substitution that forwards each query to another substitution, changing two things. Its
 * own flag answers whether contravariant captured types are approximated. Each projection the
 * delegate returns for a key is wrapped, together with the key's type parameter when the key's
 * declaration is one. The other queries come from the delegate unchanged.
 */
package types2;

import app.util.collections.Intrinsics;

import typemodel.ProjectionVariance;
import typemodel.TypeArgumentProjection;
import typemodel.TypeModel;
import typemodel.TypeSubstitutionModel;

import capture.EntryPointHolder;

import descriptors.ClassifierModel;
import descriptors.TypeParameterModel;

import annotations.AnnotationsModel;

public final class DelegatingTypeSubstitution extends TypeSubstitutionModel {

	/**
	 * This is the answer for approximateContravariantCapturedTypes. It is set at construction and
	 * does not depend on the delegate.
	 */
	public final boolean approximated;

	public final TypeSubstitutionModel delegate;

	@Override
	public final boolean approximateCapturedTypes() {
		return delegate.approximateCapturedTypes();
	}

	@Override
	public final boolean approximateContravariantCapturedTypes() {
		return approximated;
	}

	@Override
	public final AnnotationsModel filterAnnotations(AnnotationsModel annotations) {
		Intrinsics.checkNotNullParameter(annotations, "annotations");
		return delegate.filterAnnotations(annotations);
	}

	// Wraps the delegate's projection, passing the key's type parameter when it has one
	@Override
	public final TypeArgumentProjection get(TypeModel key) {
		TypeParameterModel typeParameter = null;
		TypeArgumentProjection projection = delegate.get(key);
		// If the delegate has no projection, the key is not substituted, and null is returned
		// without wrapping.
		if (projection != null) {
			ClassifierModel classifier = key.getConstructor().getDeclarationDescriptor();
			// When the declaration is not a type parameter, such as a class, wrap receives null
			// for the parameter.
			if (classifier instanceof TypeParameterModel) {
				typeParameter = (TypeParameterModel) classifier;
			}
			projection = EntryPointHolder.wrap(projection, typeParameter);
		}
		return projection;
	}

	@Override
	public final boolean isEmpty() {
		return delegate.isEmpty();
	}

	@Override
	public final TypeModel prepareTopLevelType(TypeModel topLevelType, ProjectionVariance position) {
		Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
		Intrinsics.checkNotNullParameter(position, "position");
		return delegate.prepareTopLevelType(topLevelType, position);
	}

	/**
	 * The two queries about captured types can differ: approximateCapturedTypes follows the
	 * delegate, while approximateContravariantCapturedTypes follows this flag.
	 */
	public DelegatingTypeSubstitution(TypeSubstitutionModel delegate, boolean approximated) {
		this.approximated = approximated;
		this.delegate = delegate;
	}

}
