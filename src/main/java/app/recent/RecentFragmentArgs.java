/*
 * Navigation arguments for the recent screen, made of one SelectedTab. fromBundle reads the "tab"
 * key when it is present and uses SelectedTab.NONE when it is absent. equals, hashCode and
 * toString all rest on that one value.
 */
package app.recent;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.collections.Intrinsics;
import bundles.BundleArgs;
import androidx.navigation.NavArgs;
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab;

import java.io.Serializable;

public final class RecentFragmentArgs implements NavArgs {
   public final SelectedTab tab;

   public RecentFragmentArgs(SelectedTab tab) {
      Intrinsics.checkParam(tab, "tab");
      this.tab = tab;
   }

   public static final RecentFragmentArgs fromBundle(Bundle bundle) {
      SelectedTab tab;
      // A missing key is not an error and yields NONE, but a key that is present and holds null is
      // rejected below.
      if(BundleArgs.hasArgument(bundle, "bundle", RecentFragmentArgs.class, "tab")) {
         // SelectedTab is an enum, and enums are Serializable, so this check passes for it. It
         // would only throw for a type that a Bundle cannot hold.
         if(!Parcelable.class.isAssignableFrom(SelectedTab.class)
               && !Serializable.class.isAssignableFrom(SelectedTab.class)) {
            throw new UnsupportedOperationException(SelectedTab.class.getName()
                  .concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
         tab = (SelectedTab)bundle.get("tab");
         if(tab == null) {
            throw new IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.");
         }
      } else {
         tab = SelectedTab.NONE;
      }
      return new RecentFragmentArgs(tab);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(!(other instanceof RecentFragmentArgs)) {
            return false;
         }

         // A reference comparison is enough because tab is an enum constant.
         return this.tab == ((RecentFragmentArgs)other).tab;
      }
   }

   @Override
   public final int hashCode() {
      return this.tab.hashCode();
   }

   @Override
   public final String toString() {
      return "RecentFragmentArgs(tab=" + this.tab + ")";
   }
}
