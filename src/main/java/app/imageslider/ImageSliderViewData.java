/*
 * An immutable value holding a slider's image list and corner radius, with equality, hashing and a
 * readable toString based on both fields.
 */
package app.imageslider;

import app.util.collections.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ImageSliderViewData {
    public final float cornerRadiusPercentage;
    public final List list;

    public ImageSliderViewData(ArrayList arrayList) {
        this.list = arrayList;
        // This constructor always sets the radius to 0.0f.
        this.cornerRadiusPercentage = 0.0f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSliderViewData)) {
            return false;
        }
        ImageSliderViewData imageSliderViewData = (ImageSliderViewData) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits hash below.
        return Intrinsics.areEqual(this.list, imageSliderViewData.list) && Float.compare(this.cornerRadiusPercentage, imageSliderViewData.cornerRadiusPercentage) == 0;
    }

    public final int hashCode() {
        // For radius 0.0f the float bits are 0, so the hash is just list.hashCode() times 31.
        return Float.floatToIntBits(this.cornerRadiusPercentage) + (this.list.hashCode() * 31);
    }

    public final String toString() {
        return "ImageSliderViewData(list=" + this.list + ", cornerRadiusPercentage=" + this.cornerRadiusPercentage + ")";
    }
}
