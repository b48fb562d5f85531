/*
 * A type constructor that exposes the type argument projection it was captured from.
 */
package types2;

import typemodel.TypeArgumentProjection;
import typemodel.TypeConstructorModel;

import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;

public interface CapturedType extends TypeConstructorModel, CapturedTypeConstructorMarker {

	TypeArgumentProjection getProjection();

}
