/*
 * A substitution that projects only captured types. Any other key yields null, and a captured type
 * yields its own projection, except that a star projection becomes an out-variance projection of
 * the same type.
 */
package types;

import kotlin.jvm.internal.Intrinsics;

import typesystem.PhoneViewModel;
import typesystem.ProjectionBase;
import typesystem.SimpleProjection;
import typesystem.TypeKey;
import typesystem.TypeSubstitutionBase;
import typesystem.VarianceKind;

import types2.CapturedType;

public final class CapturedTypeSubstitution extends TypeSubstitutionBase {
   @Override
   public final ProjectionBase project(TypeKey key) {
      Intrinsics.checkNotNullParameter(key, "key");
      CapturedType captured;
      if (key instanceof CapturedType) {
         captured = (CapturedType)key;
      } else {
         captured = null;
      }

      if (captured == null) {
         return null;
      }

      // A star projection is replaced by an out-projection of its type.
      if (captured.getProjection().isStar()) {
         VarianceKind variance = VarianceKind.OUT_VARIANCE;
         PhoneViewModel type = captured.getProjection().getType();
         return new SimpleProjection(type, variance);
      }

      // Non-star projections are returned as the same object, without any copying.
      return captured.getProjection();
   }
}
