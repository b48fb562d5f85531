/*
 * Navigation arguments for the gallery-to-image-carousel action. They carry the chosen position
 * and the images array, packed into a `Bundle` under "selectedPosition" and "images". `equals`,
 * `hashCode` and `toString` are built from those two fields.
 */
package app.gallery.carousel;

import app.util.collections.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.brasario.models.common.CdnImage;

import java.util.Arrays;

import nl.brasario.auctionplatform.R;

public final class GalleryToImageCarousel implements NavDirections {
    public final int selectedPosition;
    public final CdnImage[] images;

    public GalleryToImageCarousel(int selectedPosition, CdnImage[] images) {
        this.selectedPosition = selectedPosition;
        this.images = images;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition", this.selectedPosition);
        // `CdnImage` must be `Parcelable` for `putParcelableArray` to accept the array.
        bundle.putParcelableArray("images", this.images);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_gallery_to_image_carousel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryToImageCarousel)) {
            return false;
        }
        GalleryToImageCarousel galleryToImageCarousel = (GalleryToImageCarousel) obj;
        // The images arrays are compared with `Intrinsics.areEqual`, while `hashCode` and
        // `toString` read the array contents through `Arrays`.
        return this.selectedPosition == galleryToImageCarousel.selectedPosition && Intrinsics.areEqual(this.images, galleryToImageCarousel.images);
    }

    public final int hashCode() {
        // For example, position 2 gives 62 plus the content hash of the images array.
        return (this.selectedPosition * 31) + Arrays.hashCode(this.images);
    }

    public final String toString() {
        return "GalleryToImageCarousel(selectedPosition=" + this.selectedPosition + ", images=" + Arrays.toString(this.images) + ")";
    }
}
