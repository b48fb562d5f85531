/*
 * Shows one slider image in a ShapeableImageView and reports clicks. createViewHolder wraps the
 * root view in a binding, and bind loads the image, rebuilds the corner shape and attaches a click
 * listener that holds the adapter position. List diffing treats every slider item as the same item
 * and uses areContentsTheSame to compare the image and the corner radius. The callback is not
 * compared, so a new callback alone does not count as a content change.
 */
package app.imageslider;

import rootbinding.RootBinding;

import kotlin.jvm.functions.Function1;

import list.Item;

import android.view.View;

import app.click.ItemClickListener;

import app.auction.dispatch.MultiCallback;

import app.binding.PhotoPairBinding;

import app.list.SpacedBindingItem;

import app.ui.resource.ImageResource;

import app.ui2.UiUtils;

import app.util.collections.Intrinsics;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ImageSliderItem extends SpacedBindingItem {
    public final Function1 callback;
    public final float cornerRadiusPercentage;
    public final ImageResource image;

    /**
     * The image must not be null, and the radius and callback are stored as given.
     */
    public ImageSliderItem(ImageResource image, float f, Function1 booleanAction) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        this.cornerRadiusPercentage = f;
        this.callback = booleanAction;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558791;
    }

    @Override
    public final boolean areContentsTheSame(Item item) {
        Intrinsics.checkNotNullParameter(item, "other");
        if (item instanceof ImageSliderItem) {
            ImageSliderItem imageSliderItem = (ImageSliderItem) item;
            // The callback is left out of this comparison on purpose of the check's scope: with
            // equal image and radius, two items count as unchanged even if their callbacks differ.
            if (Intrinsics.areEqual(imageSliderItem.image, image) && imageSliderItem.cornerRadiusPercentage == cornerRadiusPercentage) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every ImageSliderItem matches any other as the same item, so changes are detected only
     * through areContentsTheSame.
     */
    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ImageSliderItem;
    }

    @Override
    public final void bind(RootBinding rootBinding, final int i) {
        // The cast only succeeds for bindings made by createViewHolder below.
        PhotoPairBinding photoPairBinding = (PhotoPairBinding) rootBinding;
        Intrinsics.checkNotNullParameter(photoPairBinding, "viewBinding");
        // secondImage is the root view itself, because createViewHolder passes the same view for
        // both binding fields.
        ShapeableImageView shapeableImageView = photoPairBinding.secondImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "image");
        UiUtils.setImageFrom(shapeableImageView, image);
        // Copies the current shape so other shape settings are kept. The same MultiCallback built
        // from this item gives all four corner sizes before the shape is rebuilt.
        ShapeAppearanceModel.Builder builder = shapeableImageView.getShapeAppearanceModel().toBuilder();
        MultiCallback multiCallback = new MultiCallback(20, this);
        builder.setAllCornerSizes(multiCallback);
        shapeableImageView.setShapeAppearanceModel(builder.build());
        // The listener is given the bound position i, the value 1 and this item, and it is
        // replaced on every bind so a recycled view reports its new position.
        shapeableImageView.setOnClickListener(new ItemClickListener(i, 1, this));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout's root view must be a ShapeableImageView, otherwise this cast throws
        // ClassCastException.
        ShapeableImageView shapeableImageView = (ShapeableImageView) view;
        return new PhotoPairBinding(shapeableImageView, shapeableImageView);
    }
}
