/*
 * List item that shows one CdnImage in a zoomable view inside the image carousel. The list treats
 * all carousel items as one identity and tells them apart by image. bind loads the image's largest
 * variant with Coil into the view that createViewHolder wraps.
 */
package app.imagecarousel;

import rootbinding.RootBinding;

import list.Item;

import app.list.SpacedBindingItem;
import app.ui.binding.ZoomImageBinding;
import app.util.collections.Intrinsics;

import com.brasario.models.common.CdnImage;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import nl.brasario.auctionplatform.features.imagecarousel.presentation.ZoomageView;

public final class ImageCarouselItem extends SpacedBindingItem {
    public final CdnImage image;

    public ImageCarouselItem(CdnImage image) {
        super();
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558742;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof ImageCarouselItem) {
            CdnImage otherImage = ((ImageCarouselItem) other).image;
            if (Intrinsics.areEqual(image, otherImage)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any two carousel items count as the same item. Only areContentsTheSame, through image
        // equality, tells them apart.
        return other instanceof ImageCarouselItem;
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        ZoomImageBinding binding = (ZoomImageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        ZoomageView zoomageView = binding.zoomImage;
        Intrinsics.checkNotNullExpressionValue(zoomageView, "ivItem");
        // The largest variant is used, so zooming works from the biggest image this CdnImage
        // provides.
        String str = image.getLargestVariantUrl();

        // The shared Coil loader gets an enqueued request, so loading runs asynchronously and bind
        // returns at once.
        ImageLoader imageLoader = Coil.imageLoader(zoomageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(zoomageView.getContext());
        builder.data(str);
        builder.target(zoomageView);
        // A ColorDrawable of color 0 is fully transparent, so a recycled view shows nothing in
        // place of its old image until the new one arrives.
        builder.placeholder(new ColorDrawable(0));
        ImageRequest request = builder.build();

        imageLoader.enqueue(request);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int defaultState = ZoomImageBinding.DEFAULT_STATE;
        // The layout's root is the zoomable image.
        return new ZoomImageBinding(null, view, (ZoomageView) view);
    }
}
