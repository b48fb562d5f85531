/*
 * Holds a slider section's image list, corner radius and click callback, and rebuilds the
 * section's items when the images or the radius change. Each rebuild maps every ImageResource to a
 * new ImageSliderItem carrying the current radius and callback, then hands the new list to update.
 * Setting callback alone rebuilds nothing, so set it before the images or radius.
 */
package app.imageslider;

import kotlin.jvm.functions.Function1;

import list.ItemSection;

import app.collections2.CollectionSizes;

import app.ui.resource.ImageResource;

import app.util.collections.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ImageSliderComponentData extends ItemSection {
    public Function1 callback;
    public float cornerRadiusPercentage;
    public List images;

    public final void setCornerRadiusPercentage(float value) {
        this.cornerRadiusPercentage = value;
        List list = this.images;
        if (list != null) {
            // An empty list is treated like null, so a radius change with no images pushes no
            // update.
            if (!((Collection) list).isEmpty()) {
            } else {
                list = null;
            }
            if (list != null) {
                Iterable iterable = (Iterable) list;
                // The list is presized from the source size, falling back to the helper's default
                // when the size is not known.
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable));
                for (ImageResource imageResource : (Iterable<ImageResource>) iterable) {
                    arrayList.add(new ImageSliderItem(imageResource, this.cornerRadiusPercentage, this.callback));
                }
                update(arrayList);
            }
        }
    }

    public final void setImages(List images) {
        // The images argument is checked for null before it is used.
        Intrinsics.checkNotNullParameter(images, "images");
        // A list that areEqual reports equal to the current one causes no rebuild, so repeated
        // calls with the same images do not churn the list.
        if (!Intrinsics.areEqual(this.images, images)) {
            this.images = images;
            Iterable iterable = (Iterable) images;
            ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(new ImageSliderItem((ImageResource) it.next(), this.cornerRadiusPercentage, this.callback));
            }
            update(arrayList);
        }
    }
}
