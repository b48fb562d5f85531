package app.imagecarousel;

import viewbinding.RootBinding;

import databinding.ViewBinding;
import databinding.ViewBindingFactory;

import listitem.ItemSection;

import app.list.SpacedBindingItem;
import app.ui.binding.ZoomImageBinding;
import app.util.collections.Intrinsics;

import com.brasario.models.common.CdnImage;

import imagerequest.ImageRequest;
import imagerequest.ImageRequestBuilder;

import imageloading.ImageLoader;
import imageloading.ImageLoaders;
import imageloading.RealImageLoader;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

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
        // createViewHolder binds the same layout id. Change both together.
        return 2131558742;
    }

    @Override
    public final boolean isContentSame(ItemSection other) {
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
    public final boolean isItemSame(ItemSection other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any two carousel items count as the same item. Only isContentSame, through image
        // equality, tells them apart.
        return other instanceof ImageCarouselItem;
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        ZoomImageBinding binding = (ZoomImageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        ZoomageView zoomageView = binding.zoomImage;
        Intrinsics.checkNotNullExpressionValue(zoomageView, "ivItem");
        // Always loads the largest variant, whatever the size of the view.
        String str = image.largestVariantUrl;

        ImageLoader imageLoader = ImageLoaders.get(zoomageView.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(zoomageView.getContext());
        builder.data = str;
        builder.target(zoomageView);
        // A transparent ColorDrawable (color 0) fills the view while the image loads.
        builder.placeholderDrawable = new ColorDrawable(0);
        builder.placeholderResId = 0;
        ImageRequest request = builder.build();

        ((RealImageLoader) imageLoader).enqueue(request);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int defaultState = ZoomImageBinding.DEFAULT_STATE;
        DataBinderMapperImpl mapper = ViewBindingFactory.mapper;
        ZoomImageBinding inflate = (ZoomImageBinding) ViewBinding.bind(2131558742, view, null);
        return inflate;
    }
}
