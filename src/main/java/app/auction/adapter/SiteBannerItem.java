/*
 * Shows one Banner as a list card. createViewHolder inflates the CardBinding that bind later casts
 * and fills: bind colours the card by bannerType, renders the banner's html into the title and
 * attaches ItemClickListener instances that pass the banner to onClickBanner or onClickDismiss.
 * The list diff uses areItemsTheSame, which needs an equal type and an equal banner, and
 * areContentsTheSame, which needs only an equal type.
 */
package app.auction.adapter;

import runtime.Checks;

import app.list.SpacedBindingItem;
import app.ui.binding.CardBinding;

import callbacks.BooleanAction;

import banners.Banner;
import banners.BannerType;

import list.Item;

import rootbinding.RootBinding;

import binder.LayoutBinder;
import binder.ViewBindingFactory;

import app.ui.resource.HtmlResource;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import androidx.core.content.ContextCompat;

import app.ui2.UiUtils;

public final class SiteBannerItem extends SpacedBindingItem {
    public final Banner banner;
    public final BannerType bannerType;
    public final BooleanAction onClickBanner;
    public final BooleanAction onClickDismiss;

    /**
     * Only the two callbacks are checked for null. bind reads banner.html and banner.link, so a
     * null banner fails there instead.
     */
    public SiteBannerItem(Banner banner, BannerType bannerType, BooleanAction booleanAction, BooleanAction booleanAction2) {
        super();
        Checks.checkParameterNotNull(booleanAction, "onClickBanner");
        Checks.checkParameterNotNull(booleanAction2, "onClickDismiss");
        this.banner = banner;
        this.bannerType = bannerType;
        this.onClickBanner = booleanAction;
        this.onClickDismiss = booleanAction2;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558788;
    }

    @Override
    public final boolean areItemsTheSame(Item phoneParseContinuation) {
        Checks.checkParameterNotNull(phoneParseContinuation, "other");
        if (phoneParseContinuation instanceof SiteBannerItem) {
            SiteBannerItem bannerItem2 = (SiteBannerItem) phoneParseContinuation;
            // Identity needs both an equal bannerType and an equal banner. The same banner shown
            // with two types counts as two different items.
            if (this.bannerType == bannerItem2.bannerType && Checks.areEqual(this.banner, bannerItem2.banner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Item phoneParseContinuation) {
        Checks.checkParameterNotNull(phoneParseContinuation, "other");
        if (phoneParseContinuation instanceof SiteBannerItem) {
            // Only bannerType is compared. Any pair that passed areItemsTheSame already has equal
            // types, so such a pair always passes here too.
            return this.bannerType == ((SiteBannerItem) phoneParseContinuation).bannerType;
        }
        return false;
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        CardBinding cardBinding = (CardBinding) rootBinding;
        Checks.checkParameterNotNull(cardBinding, "binding");
        // BannerType.ALL gets one colour resource, and every other type gets the other.
        if (this.bannerType == BannerType.ALL) {
            CardView cardView = cardBinding.card;
            Context context = cardBinding.getRoot().getContext();
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, 2131099713));
        } else {
            CardView cardView2 = cardBinding.card;
            Context context2 = cardBinding.getRoot().getContext();
            cardView2.setCardBackgroundColor(ContextCompat.getColor(context2, 2131099712));
        }
        TextView textView = cardBinding.titleText;
        Checks.checkNotNullValue(textView, "content");
        UiUtils.setTextFrom(textView, new HtmlResource(this.banner.html));
        // When link is empty, the root and badge listeners are set to null so a view bound earlier
        // to a banner with a link does not keep its old click listeners.
        if (this.banner.link.length() > 0) {
            cardBinding.getRoot().setOnClickListener(new ItemClickListener(this, 0));
            cardBinding.badge.setOnClickListener(new ItemClickListener(this, 1));
        } else {
            cardBinding.getRoot().setOnClickListener(null);
            cardBinding.badge.setOnClickListener(null);
        }
        // The image gets the dismiss listener whether or not the banner has a link.
        cardBinding.image.setOnClickListener(new ItemClickListener(this, 2));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Checks.checkParameterNotNull(view, "view");
        int bindingFlags = CardBinding.sIncludes;
        DataBinderMapperImpl dataBinderMapperImpl = ViewBindingFactory.mapper;
        // Binds with the same layout id that getLayoutRes returns.
        return (CardBinding) LayoutBinder.bind(2131558788, view, null);
    }
}
