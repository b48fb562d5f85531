/*
 * Holds the two optional navigation arguments of the auctions map, a selected category and a
 * location, and rebuilds them from an Android Bundle. fromBundle reads each key only when it is
 * present and leaves the matching field null otherwise. equals, hashCode and toString all work on
 * both fields by value.
 */
package app.norbevex;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.collections.Intrinsics;

import bundles.BundleArgs;

import com.brasario.models.auction.category.Category;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation;

public final class AuctionsMapArgs implements NavArgs {

    public final Category selectedCategory;

    public final CategoryLocation location;

    public AuctionsMapArgs(Category category, CategoryLocation categoryLocation) {
        this.selectedCategory = category;
        this.location = categoryLocation;
    }

    public static final AuctionsMapArgs fromBundle(Bundle bundle) {
        CategoryLocation categoryLocation;
        Category category;
        // The category is read only when BundleArgs.hasArgument reports the key. The location
        // below checks containsKey directly, so either argument may be missing on its own.
        if (BundleArgs.hasArgument(bundle, "bundle", AuctionsMapArgs.class, "selectedCategory")) {
            // These checks test the declared class and not the stored value, so the same branch is
            // taken on every call. The throw is reached only if Category implements neither
            // interface.
            if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
                // A key stored with a null value still yields null here, so a present key does not
                // promise a non-null category.
                category = (Category) bundle.get("selectedCategory");
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            category = null;
        }
        if (!bundle.containsKey("location")) {
            categoryLocation = null;
        } else if (Parcelable.class.isAssignableFrom(CategoryLocation.class) || Serializable.class.isAssignableFrom(CategoryLocation.class)) {
            categoryLocation = (CategoryLocation) bundle.get("location");
        } else {
            throw new UnsupportedOperationException(CategoryLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new AuctionsMapArgs(category, categoryLocation);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuctionsMapArgs)) {
            return false;
        }
        AuctionsMapArgs auctionsMapArgs = (AuctionsMapArgs) obj;
        return Intrinsics.areEqual(this.selectedCategory, auctionsMapArgs.selectedCategory) && Intrinsics.areEqual(this.location, auctionsMapArgs.location);
    }

    public int hashCode() {
        Category category = this.selectedCategory;
        // A null field counts as 0. For example, with no category the hash is just the location's
        // hashCode, and with neither field set it is 0.
        int hash = (category == null ? 0 : category.hashCode()) * 31;
        CategoryLocation categoryLocation = this.location;
        return hash + (categoryLocation != null ? categoryLocation.hashCode() : 0);
    }

    public String toString() {
        return "AuctionsMapFragmentArgs(selectedCategory=" + this.selectedCategory + ", location=" + this.location + ")";
    }
}
