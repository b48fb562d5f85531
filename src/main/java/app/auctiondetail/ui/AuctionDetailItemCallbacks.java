/*
 * Turns the detail page's item interactions into effects on the fragment: opening a category,
 * placing a bid through the view model, scrolling the list, or navigating to a link, the image
 * carousel or the share sheet. All work goes through the single fragment given at construction.
 * Its view model and binding must be ready when a callback fires.
 */
package app.auctiondetail.ui;

import android.net.Uri;

import app.injection.SingleCategoryArgs;

import com.brasario.models.auction.category.Category;

import app.ui.binding.AuctionDetailBaseBinding;
import app.auction.items.AuctionItem;

import kotlin.jvm.internal.Intrinsics;

import navigation.MessageEvent;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

public final class AuctionDetailItemCallbacks implements AuctionItem {
    public final SingleAuctionDetailFragment fragment;

    public AuctionDetailItemCallbacks(SingleAuctionDetailFragment singleAuctionDetailFragment) {
        this.fragment = singleAuctionDetailFragment;
    }

    public final void openCategory(Category category) {
        // A null category throws here, before any navigation is attempted.
        Intrinsics.checkNotNullParameter(category, "category");
        android.support.v4.media.session.a_2.E(this.fragment).o(new SingleCategoryArgs(category, null));
    }

    /** A bid placed in the detail page's bid panel. */
    @Override
    public final void onPlaceBid(int amount) {
        // Every bid goes in as BID_BLOCK, and the amount is passed on as given.
        this.fragment.getViewModel().placeBid(amount, nl.brasario.auctionplatform.features.auctiondetail.model.BiddingType.BID_BLOCK);
    }

    @Override // app.auction.items.AuctionItem
    public final void onMenuItemSelected(int i) {
        SingleAuctionDetailFragment singleAuctionDetailFragment = this.fragment;
        // A new smooth scroller is built for each selection, tied to the fragment and its context.
        androidx.recyclerview.widget.O_2 taggedOffsetLayoutManager = new TaggedOffsetLayoutManager(singleAuctionDetailFragment, singleAuctionDetailFragment.getContext(), 0);
        // Scroll target is one item before the selected one, except for the first
        if (i == 0) {
            // For example, i=3 sets 2 and i=1 sets 0. i=0 also sets 0 instead of going to -1.
            taggedOffsetLayoutManager.a = 0;
        } else {
            taggedOffsetLayoutManager.a = i - 1;
        }
        AuctionDetailBaseBinding viewBinding = singleAuctionDetailFragment.binding;
        if (viewBinding != null) {
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = viewBinding.list.getLayoutManager();
            // With no layout manager attached, the selection is silently ignored.
            if (layoutManager != null) {
                layoutManager.startSmoothScroll(taggedOffsetLayoutManager);
                return;
            }
            return;
        }
        // Reached only when binding is unset. The Kotlin runtime throws here, so throw null never
        // runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // app.auction.items.AuctionItem
    public final void onUriClicked(Uri uri) {
        AuctionDetailViewModel viewModel = this.fragment.getViewModel();

        // The navigator receives the URI in its string form, and a null uri throws on toString.
        viewModel.navigator.navigate(new MessageEvent(uri.toString()));
    }

    /** An image of the page tapped: the page's images open in the image carousel at the tapped one. */
    public final void onImageClicked(java.util.List images, int position) {
        android.os.Bundle arguments = new android.os.Bundle();
        // Every element must be a CdnImage, or the array copy throws ArrayStoreException. An empty
        // list gives an empty array, and position is stored as given.
        arguments.putParcelableArray("images", (android.os.Parcelable[]) images.toArray(new com.brasario.models.common.CdnImage[0]));
        arguments.putInt("selectedPosition", position);
        this.fragment.getViewModel().navigator.navigate(new navigation.MessageResource(nl.brasario.auctionplatform.R.id.image_carousel_fragment, arguments, null));
    }

    /** The header's share: the system's share sheet with the lot's title and link. */
    public final void onShareAuction(app.auction.mapper.AuctionDetail auction) {
        // Title and link go into one text separated by a newline, for example "Oak
        // table\n/lots/12". startChooser lets the user pick the app to share with.
        new androidx.core.app.ShareCompat.IntentBuilder(this.fragment.requireContext())
                .setText(auction.title + "\n" + auction.path)
                .setType("text/plain")
                .startChooser();
    }
}
