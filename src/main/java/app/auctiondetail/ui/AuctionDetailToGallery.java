/*
 * Describes the navigation step from auction detail to the image gallery, passing the images and
 * the index to open first as the Bundle arguments "selectedPosition" and "images". equals,
 * hashCode and toString cover both fields.
 */
package app.auctiondetail.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.brasario.models.common.CdnImage;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import app.util.collections.Intrinsics;
import nl.brasario.auctionplatform.R;

public final class AuctionDetailToGallery implements NavDirections {
    public final int selectedPosition;
    public final CdnImage[] images;

    public AuctionDetailToGallery(int selectedPosition, CdnImage[] images) {
        this.selectedPosition = selectedPosition;
        this.images = images;
    }

    @Override
    public final int getActionId() {
        return R.id.auction_detail_to_gallery;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition", this.selectedPosition);
        bundle.putParcelableArray("images", (Parcelable[]) this.images);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuctionDetailToGallery)) {
            return false;
        }
        AuctionDetailToGallery auctionDetailToGallery = (AuctionDetailToGallery) obj;
        if (this.selectedPosition != auctionDetailToGallery.selectedPosition) {
            return false;
        }
        return Intrinsics.areEqual(this.images, auctionDetailToGallery.images);
    }

    public final int hashCode() {
        // Arrays.hashCode hashes element by element, and a null array counts 0. For example,
        // selectedPosition 2 with images null gives 2 * 31 + 0 = 62.
        return (this.selectedPosition * 31) + Arrays.hashCode(this.images);
    }

    public final String toString() {
        // Arrays.toString prints each image rather than the array's identity, and prints "null"
        // for a null array.
        String arrays = Arrays.toString(this.images);
        return "AuctionDetailToGallery(selectedPosition=" + this.selectedPosition + ", images=" + arrays + ")";
    }
}
