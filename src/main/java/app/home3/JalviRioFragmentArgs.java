/*
 * Holds the two optional navigation arguments of the JalviRio screen, a location and a category,
 * and reads them from a Bundle. Either argument may be absent, which leaves its field null.
 * equals, hashCode and toString treat both fields as values, so two args read from equal bundle
 * contents compare equal.
 */
package app.home3;

import android.os.Bundle;
import android.os.Parcelable;

import com.brasario.models.auction.category.Category;

import app.util.collections.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation;

import social.SocialProvider;

public final class JalviRioFragmentArgs implements NavArgs {

    public final CategoryLocation location;

    public final Category category;

    public JalviRioFragmentArgs(Category category, CategoryLocation categoryLocation) {
        this.location = categoryLocation;
        this.category = category;
    }

    /**
     * A missing key gives a null field, not an error, e.g. a bundle holding only "category" yields
     * location null.
     */
    public static final JalviRioFragmentArgs fromBundle(Bundle bundle) {
        CategoryLocation categoryLocation;
        Category category;
        // The location key is tested through SocialProvider.containsArgument, while category uses
        // bundle.containsKey directly.
        if (SocialProvider.containsArgument(bundle, "bundle", JalviRioFragmentArgs.class, "location")) {
            // The check is on the declared class, not on the stored value, so it gives the same
            // answer on every call; the cast that follows throws ClassCastException if the stored
            // value is of another type.
            if (Parcelable.class.isAssignableFrom(CategoryLocation.class) || Serializable.class.isAssignableFrom(CategoryLocation.class)) {
                categoryLocation = (CategoryLocation) bundle.get("location");
            } else {
                throw new UnsupportedOperationException(CategoryLocation.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            categoryLocation = null;
        }
        if (!bundle.containsKey("category")) {
            category = null;
        } else if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
            category = (Category) bundle.get("category");
        } else {
            throw new UnsupportedOperationException(Category.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new JalviRioFragmentArgs(category, categoryLocation);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalviRioFragmentArgs)) {
            return false;
        }
        JalviRioFragmentArgs jalviRioFragmentArgs = (JalviRioFragmentArgs) obj;
        return Intrinsics.areEqual(this.location, jalviRioFragmentArgs.location) && Intrinsics.areEqual(this.category, jalviRioFragmentArgs.category);
    }

    public final int hashCode() {
        CategoryLocation categoryLocation = this.location;
        // Location's hash is multiplied by 31 and category's is added, with null counting as 0, so
        // two null fields hash to 0.
        int hashCode = (categoryLocation == null ? 0 : categoryLocation.hashCode()) * 31;
        Category category = this.category;
        return hashCode + (category != null ? category.hashCode() : 0);
    }

    public final String toString() {
        return "JalviRioFragmentArgs(location=" + this.location + ", category=" + this.category + ")";
    }
}
