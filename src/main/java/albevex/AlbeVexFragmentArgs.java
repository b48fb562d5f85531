/*
 * Holds the single required navigation argument, the order line id. fromBundle is the checked way
 * in: it rejects a bundle that lacks the key and one that maps it to null, so args built from a
 * bundle always carry a non-null id. equals and hashCode both rest on that id alone.
 */
package albevex;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.bundles.BundleHelper;
import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AlbeVexFragmentArgs implements NavArgs {
   public final String orderLineId;

   public AlbeVexFragmentArgs(String orderLineId) {
      this.orderLineId = orderLineId;
   }

   public static final AlbeVexFragmentArgs fromBundle(Bundle bundle) {
      if (!BundleHelper.containsArg(bundle, "bundle", AlbeVexFragmentArgs.class, "orderLineId")) {
         throw new IllegalArgumentException("Required argument \"orderLineId\" is missing and does not have an android:defaultValue");
      }
      String orderLineId = bundle.getString("orderLineId");
      if (orderLineId == null) {
         throw new IllegalArgumentException("Argument \"orderLineId\" is marked as non-null but was passed a null value.");
      }
      return new AlbeVexFragmentArgs(orderLineId);
   }

   @Override
   public final String toString() {
      return StringUtils.concat(new StringBuilder("AlbeVexFragmentArgs(orderLineId="), this.orderLineId, ")");
   }

   @Override
   public final int hashCode() {
      return this.orderLineId.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AlbeVexFragmentArgs) {
            AlbeVexFragmentArgs args = (AlbeVexFragmentArgs) other;
            // areEqual compares null-safely, so two distinct args objects with equal id strings
            // count as equal.
            if (Intrinsics.areEqual(this.orderLineId, args.orderLineId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
