/*
 * Binds an image banner row. When the banner has a CDN image, bind loads it into the binding's
 * image view, and it makes the row clickable only when the banner's link is non-empty.
 * createViewHolder checks that both image views exist, but the binding keeps only the first. For
 * list matching, banners holding equal Banner objects are the same item, and any two BannerItems
 * count as having the same content.
 */
package app.auction.adapter;

import functions.BooleanAction;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.list.SpacedBindingItem;

import app.ui2.UiUtils;

import app.ui.resource.CdnResource;

import app.ui.binding.ItemImageBannerBinding;

import app.input.PasswordToggleListener;

import rootbinding.RootBinding;
import banners.Banner;
import list.Item;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brasario.models.common.CdnImage;
import com.google.android.material.imageview.ShapeableImageView;

import nl.brasario.auctionplatform.R;

public final class BannerItem extends SpacedBindingItem {
    public final Banner banner;
    public final BooleanAction onClickBanner;

    public BannerItem(Banner banner, BooleanAction onClickBanner) {
        super();
        Intrinsics.checkNotNullParameter(banner, "banner");
        Intrinsics.checkNotNullParameter(onClickBanner, "onClickBanner");
        this.banner = banner;
        this.onClickBanner = onClickBanner;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558711;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof BannerItem && Intrinsics.areEqual(((BannerItem) other).banner, this.banner);
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof BannerItem;
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        ItemImageBannerBinding binding = (ItemImageBannerBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        Banner banner = this.banner;
        CdnImage cdnImage = banner.image;
        if (cdnImage != null) {
            ShapeableImageView image = binding.shapeImage;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            UiUtils.setImageFrom(image, new CdnResource(cdnImage));
        }
        int length = banner.link.length();
        View view = binding.rootView;
        // An empty link gets a null listener, which also clears any listener an earlier banner
        // with a link left on a reused view.
        if (length > 0) {
            view.setOnClickListener(new PasswordToggleListener(8, this));
        } else {
            view.setOnClickListener(null);
        }

        view.setClipToOutline(true);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i tracks the id being looked up so the exception names the missing view; R.id.imageView
        // is only checked for presence and is not passed on.
        int i = R.id.image;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            i = R.id.imageView;
            if (((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageView)) != null) {
                return new ItemImageBannerBinding((ConstraintLayout) view, image);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
