/*
 * A square gallery cell that shows one `CdnImage`. The cell matches another when their images are
 * equal. A click on the root goes to the action dispatcher through a debounced
 * `PositionClickListener`. Binding loads the image's largest variant URL into the cell's
 * `ImageView` with the image loader taken from the view's context.
 */
package app.gallery.carousel;

import functions.BooleanAction;

import app.util.collections.Intrinsics;

import viewlookup.ViewLookup;

import listitems.ListItem;

import app.ui.binding.ImageLayoutBinding;

import app.auction.items.ActionDispatcher;

import app.list.ComponentSettings;

import app.list.SpacedBindingItem;

import app.ui2.UiUtils;

import bindings.RootBinding;

import listeners.PositionClickListener;

import imageloading.ImageLoaderApi;
import imageloading.ImageLoaderImpl;
import imageloading.ImageLoaders;

import imagerequest.ImageRequestBuilder;
import imagerequest.ImageRequestSpec;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brasario.models.common.CdnImage;

import nl.brasario.auctionplatform.R;

public final class GalleryImageItem extends SpacedBindingItem {
    public final CdnImage image;
    /**
     * The span width this item takes in the grid. It is set from the constructor, and the list
     * position given to `bind` is a separate value.
     */
    public final int position;
    public final BooleanAction listener;

    public GalleryImageItem(CdnImage image, int i, ActionDispatcher actionDispatcher, ComponentSettings componentSettings) {
        super(componentSettings);
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        this.position = i;
        this.listener = actionDispatcher;
    }

    @Override
    public final int getSpanSize(int i) {
        // The argument is ignored, so every call returns the constructor value. For example, an
        // item built with 2 spans two columns at any position.
        return this.position;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_image_square;
    }

    @Override
    public final boolean isSameItem(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity rests on the image alone, compared with `equals`, so two cells with equal
        // images and different spans count as the same item.
        return (other instanceof GalleryImageItem) && Intrinsics.areEqual(((GalleryImageItem) other).image, this.image);
    }

    @Override
    public final boolean areContentsTheSame(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any two gallery items count as having equal contents, so only a change of image, judged
        // by `isSameItem`, makes a row differ.
        return other instanceof GalleryImageItem;
    }

    @Override
    public final void bind(RootBinding binding, int i) {
        ImageLayoutBinding binding2 = (ImageLayoutBinding) binding;
        Intrinsics.checkNotNullParameter(binding2, "binding");
        ConstraintLayout root = binding2.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click listener is built on each bind with the current list position `i`, so after a
        // move it reports the new position.
        UiUtils.setDebouncedClickListener(root, new PositionClickListener(i, 3, this));
        ImageView imageView = binding2.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        String url = this.image.largestVariantUrl;
        ImageLoaderApi imageLoader = ImageLoaders.get(imageView.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
        // The request loads from the URL string and draws into `imageView`, and then it is queued
        // on the loader.
        builder.data = url;
        builder.target(imageView);
        ImageRequestSpec request = builder.build();
        ((ImageLoaderImpl) imageLoader).enqueue(request);
    }

    @Override
    public final RootBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout must contain a child with id `image`; without it the message names the
        // missing id.
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, R.id.image);
        if (imageView != null) {
            return new ImageLayoutBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }
}
