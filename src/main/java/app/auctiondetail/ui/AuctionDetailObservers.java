/*
 * Acts as one of four observer callbacks of the auction detail fragment, chosen by variant; each
 * takes one emitted value and updates the fragment's view binding. Variant 0 posts a runnable
 * carrying a Boolean to the root view, 1 shows or hides the promo label image, 2 fills the
 * category text and swaps it with its placeholder, and any other value shows or hides the tag
 * text. Every branch reads fragment.binding afresh and throws when it is still null, so an
 * instance must only be invoked while the fragment's binding is set.
 */
package app.auctiondetail.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.ProgressCardBinding;
import app.ui.resource.ImageResource;
import app.ui.resource.Resource;
import app.ui2.UiUtils;
import runnables.ApplyBidCheckedRunnable;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import functions.BooleanAction;
import databinding.AuctionDetailBinding;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment;
import util.result.Unit;

public final class AuctionDetailObservers extends FunctionBase implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    // Selects which of the fragment's observers this instance acts as.
    public final int variant;
    public final AuctionDetailFragment fragment;

    public AuctionDetailObservers(AuctionDetailFragment auctionDetailFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = auctionDetailFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The value must be a Boolean or this cast throws ClassCastException. A null value
                // passes through to the runnable unchanged.
                Boolean bool = (Boolean) obj;
                // The update is posted to the root view rather than run here, so it runs later
                // from the UI thread's message queue, after the current call returns.
                AuctionDetailFragment auctionDetailFragment = this.fragment;
                AuctionDetailBinding auctionDetailBinding = auctionDetailFragment.binding;
                if (auctionDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) auctionDetailBinding.root).post(new ApplyBidCheckedRunnable(auctionDetailFragment, 5, bool));
                return Unit.INSTANCE;
            case 1:
                ImageResource imageResource = (ImageResource) obj;
                AuctionDetailFragment auctionDetailFragment2 = this.fragment;
                AuctionDetailBinding auctionDetailBinding2 = auctionDetailFragment2.binding;
                if (auctionDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView icon2 = (AppCompatImageView) ((ProgressCardBinding) auctionDetailBinding2.progressCard).ivPromoLabel;
                Intrinsics.checkNotNullExpressionValue(icon2, "ivPromoLabel");
                // 8 is View.GONE and 0 is View.VISIBLE. A null ImageResource removes the promo
                // label from the layout, and any other value shows it.
                icon2.setVisibility(imageResource == null ? 8 : 0);
                AuctionDetailBinding auctionDetailBinding3 = auctionDetailFragment2.binding;
                if (auctionDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView icon3 = (AppCompatImageView) ((ProgressCardBinding) auctionDetailBinding3.progressCard).ivPromoLabel;
                Intrinsics.checkNotNullExpressionValue(icon3, "ivPromoLabel");
                // setImageFrom is called even when imageResource is null, after the view has
                // already been hidden.
                UiUtils.setImageFrom(icon3, imageResource);
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                AuctionDetailFragment auctionDetailFragment3 = this.fragment;
                // Text is set only for a non-null string, so a null leaves the previous text in
                // place while the view is hidden below.
                if (str != null) {
                    AuctionDetailBinding auctionDetailBinding4 = auctionDetailFragment3.binding;
                    if (auctionDetailBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((ProgressCardBinding) auctionDetailBinding4.progressCard).category).setText(str);
                }
                AuctionDetailBinding auctionDetailBinding5 = auctionDetailFragment3.binding;
                if (auctionDetailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView category = (TextView) ((ProgressCardBinding) auctionDetailBinding5.progressCard).category;
                Intrinsics.checkNotNullExpressionValue(category, "category");
                // category and categoryShimmer always get opposite visibility. For example, a null
                // string gives category 8 (GONE) and the shimmer 0 (VISIBLE).
                category.setVisibility(str != null ? 0 : 8);
                AuctionDetailBinding auctionDetailBinding6 = auctionDetailFragment3.binding;
                if (auctionDetailBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View categoryShimmer = (View) ((ProgressCardBinding) auctionDetailBinding6.progressCard).categoryShimmer;
                Intrinsics.checkNotNullExpressionValue(categoryShimmer, "categoryShimmer");
                categoryShimmer.setVisibility(str != null ? 8 : 0);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0, 1 or 2 lands here. The value is cast to Resource, and
                // null hides tvTag just as in the promo branch.
                Resource resource = (Resource) obj;
                AuctionDetailFragment auctionDetailFragment4 = this.fragment;
                AuctionDetailBinding auctionDetailBinding7 = auctionDetailFragment4.binding;
                if (auctionDetailBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView tvTag = (TextView) ((ProgressCardBinding) auctionDetailBinding7.progressCard).tvTag;
                Intrinsics.checkNotNullExpressionValue(tvTag, "tvTag");
                tvTag.setVisibility(resource != null ? 0 : 8);
                AuctionDetailBinding auctionDetailBinding8 = auctionDetailFragment4.binding;
                if (auctionDetailBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView tvTag2 = (TextView) ((ProgressCardBinding) auctionDetailBinding8.progressCard).tvTag;
                Intrinsics.checkNotNullExpressionValue(tvTag2, "tvTag");
                // setTextFrom runs after the visibility change and also receives a null resource.
                UiUtils.setTextFrom(tvTag2, resource);
                return Unit.INSTANCE;
        }
    }
}
