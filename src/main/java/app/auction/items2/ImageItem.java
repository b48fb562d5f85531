/*
 * One image cell of a nested image row: it shows an ImageResource and hands that same resource to
 * its DispatchLambda on a tap. Items are matched by the image's value, and matching items are also
 * treated as unchanged.
 */
package app.auction.items2;

import android.view.View;
import android.widget.ImageView;

import app.dispatch2.DispatchLambda;
import app.list.SpacedBindingItem;
import app.ui.binding.ImageItemBinding;
import app.ui.resource.ImageResource;
import app.ui2.UiUtils;
import nl.brasario.auctionplatform.R;

/** One image of a nested image row; a tap hands the image to the row's click callback. */
public final class ImageItem extends SpacedBindingItem {
    public final ImageResource image;
    public final DispatchLambda onClick;

    public ImageItem(ImageResource image, DispatchLambda onClick) {
        this.image = image;
        this.onClick = onClick;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_image_slider;
    }

    @Override
    public final rootbinding.RootBinding createViewHolder(View view) {
        // item_image_slider's root must itself be the ImageView.
        return new ImageItemBinding((ImageView) view);
    }

    @Override
    public final void bind(rootbinding.RootBinding viewBinding, int position) {
        ImageView imageView = ((ImageItemBinding) viewBinding).imageView;
        UiUtils.setImageFrom(imageView, image);
        // The callback is given the resource object, not the view or the position.
        imageView.setOnClickListener(view -> onClick.invoke(image));
    }

    @Override
    public final boolean areItemsTheSame(list.Item other) {
        // Identity is the image's value; equals is called on the other item's value, so that value
        // must not be null.
        return other instanceof ImageItem && ((ImageItem) other).image.value.equals(image.value);
    }

    @Override
    public final boolean areContentsTheSame(list.Item other) {
        // Content is the same check as identity, so two items with equal values are never rebound,
        // even if other parts of the image differ.
        return areItemsTheSame(other);
    }
}
