/*
 * An immutable pair of a lower and an upper value with value semantics: equals, hashCode and
 * toString all use both fields, and either field may be null.
 */
package types;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {
   public final Object lower;
   public final Object upper;

   public ApproximationBounds(Object lower, Object upper) {
      this.lower = lower;
      this.upper = upper;
   }

   @Override
   public String toString() {
      return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
   }

   @Override
   public int hashCode() {
      int upperHash = 0;
      Object lowerValue = this.lower;
      int lowerHash;
      if (lowerValue == null) {
         lowerHash = 0;
      } else {
         lowerHash = lowerValue.hashCode();
      }

      Object upperValue = this.upper;
      if (upperValue != null) {
         upperHash = upperValue.hashCode();
      }

      // A null field hashes as 0, so the result is 31 * hash(lower) + hash(upper); for example,
      // hashes 2 and 5 give 67.
      return lowerHash * 31 + upperHash;
   }

   @Override
   public boolean equals(Object other) {
      // Identical references skip the field checks and fall through to true.
      if (this != other) {
         if (!(other instanceof ApproximationBounds)) {
            return false;
         }

         ApproximationBounds bounds = (ApproximationBounds)other;
         if (!Intrinsics.areEqual(this.lower, bounds.lower)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.upper, bounds.upper)) {
            return false;
         }
      }

      return true;
   }
}
