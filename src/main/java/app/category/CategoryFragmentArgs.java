/*
 * Holds the category screen's navigation arguments: a required category, an optional sortingMode
 * string and an optional location. fromBundle reads them from a Bundle and rejects a missing or
 * null category. equals, hashCode and toString cover all three fields, so two args built from the
 * same values compare equal.
 */
package app.category;

import android.os.Bundle;
import android.os.Parcelable;

import com.brasario.models.auction.category.Category;

import java.io.Serializable;

import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation;

import app.args.ArgsHelper;

import androidx.navigation.NavArgs;

import app.util.collections.Intrinsics;

public final class CategoryFragmentArgs implements NavArgs {
   public final Category category;
   public final String sortingMode;
   public final CategoryLocation location;

   public CategoryFragmentArgs(Category category, String sortingMode, CategoryLocation location) {
      this.category = category;
      this.sortingMode = sortingMode;
      this.location = location;
   }

   /**
    * Precondition: the bundle must hold a non-null "category". A missing sortingMode or location
    * key is not an error and leaves that field null.
    */
   public static final CategoryFragmentArgs fromBundle(Bundle bundle) {
      if (!ArgsHelper.containsArgument(bundle, "bundle", CategoryFragmentArgs.class, "category")) {
         throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(Category.class) && !Serializable.class.isAssignableFrom(Category.class)) {
         throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
         Category category = (Category)bundle.get("category");
         if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
         } else {
            String sortingMode;
            // A missing key and a key stored with a null value both end with a null sortingMode.
            if (bundle.containsKey("sortingMode")) {
               sortingMode = bundle.getString("sortingMode");
            } else {
               sortingMode = null;
            }

            // Unlike category, a location key that holds null is accepted and stays null, and its
            // type check runs only when the key is present.
            CategoryLocation location = null;
            if (bundle.containsKey("location")) {
               if (!Parcelable.class.isAssignableFrom(CategoryLocation.class) && !Serializable.class.isAssignableFrom(CategoryLocation.class)) {
                  throw new UnsupportedOperationException(CategoryLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               location = (CategoryLocation)bundle.get("location");
            }

            return new CategoryFragmentArgs(category, sortingMode, location);
         }
      }
   }

   public final boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else {
         if (other instanceof CategoryFragmentArgs) {
            CategoryFragmentArgs args = (CategoryFragmentArgs)other;
            if (Intrinsics.areEqual(this.category, args.category)) {
               if (Intrinsics.areEqual(this.sortingMode, args.sortingMode)) {
                  if (Intrinsics.areEqual(this.location, args.location)) {
                     result = true;
                  }
               }
            }
         }

         return result;
      }
   }

   public final int hashCode() {
      // This assumes a non-null category. fromBundle guarantees one, but the constructor does not,
      // so args built directly with null would throw NullPointerException here.
      int categoryHash = this.category.hashCode();
      String sortingMode = this.sortingMode;
      int sortingHash;
      if (sortingMode == null) {
         sortingHash = 0;
      } else {
         sortingHash = sortingMode.hashCode();
      }

      int locationHash = 0;
      if (this.location != null) {
         locationHash = this.location.hashCode();
      }

      // With a category hash of 1 and both optional fields null, the hash is (1*31+0)*31+0 = 961.
      return (categoryHash * 31 + sortingHash) * 31 + locationHash;
   }

   public final String toString() {
      return "CategoryFragmentArgs(category=" + this.category + ", sortingMode=" + this.sortingMode + ", location=" + this.location + ")";
   }
}
