/*
 * Shows one Auction as a small card in a list. createViewHolder finds the auctionView child and
 * wraps it with the card in a SmallAuctionCardBinding. bind casts that binding and fills it with
 * AuctionComponentViewData built from the auction: the first image, the optional promo label, the
 * title, the price, the expiry time and the favourite and connection flags. bind then attaches
 * click handlers that hold this item. For the list diff, areItemsTheSame compares the whole
 * auction and favoriteState, while areContentsTheSame compares only the two product ids.
 */
package app.auction.adapter;

import functions.SuspendFunction2;

import list.Item;

import runtime.Checks;

import app.auction.mapper.Auction;
import app.auction.ui2.AuctionComponentViewData;
import app.collections2.CollectionPlus;
import app.dispatch.SwitchLambda;
import app.list.SpacedBindingItem;
import app.ui.binding.SmallAuctionCardBinding;
import app.ui.resource.CdnResource;
import app.ui.resource.ClickHandler;
import app.ui.resource.PlainResource;
import app.ui.resource.Resource;
import app.ui.resource.SvgResource;

import androidx.viewbinding.ViewBindings;

import rootbinding.RootBinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.brasario.components.ui.auction.SmallAuctionComponent;
import com.brasario.models.common.CdnImage;

import nl.brasario.auctionplatform.R;

public final class SmallAuctionItem extends SpacedBindingItem {
    public final Auction auction;
    public final SuspendFunction2 onAuctionClicked;
    public final SuspendFunction2 onSetFavorite;
    public final Resource favoriteState;

    /**
     * All three arguments must be non-null. favoriteState is final and set to null here, so every
     * instance carries null and the favoriteState comparisons always match between two of these
     * items.
     */
    public SmallAuctionItem(Auction auction,
                            SuspendFunction2 onAuctionClicked,
                            SuspendFunction2 onSetFavorite) {
        super();
        Checks.checkParameterNotNull(auction, "auction");
        Checks.checkParameterNotNull(onAuctionClicked, "onAuctionClicked");
        Checks.checkParameterNotNull(onSetFavorite, "onSetFavorite");
        this.auction = auction;
        this.onAuctionClicked = onAuctionClicked;
        this.onSetFavorite = onSetFavorite;
        this.favoriteState = null;
    }

    @Override
    public int getLayoutRes() {
        return 2131558783;
    }

    @Override
    public boolean areItemsTheSame(Item other) {
        Checks.checkParameterNotNull(other, "other");
        if (other instanceof SmallAuctionItem) {
            SmallAuctionItem that = (SmallAuctionItem) other;
            // Identity rests on full equality of the Auction objects, while areContentsTheSame
            // below looks only at the ids.
            return Checks.areEqual(that.auction, this.auction)
                    && Checks.areEqual(that.favoriteState, this.favoriteState);
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(Item other) {
        Checks.checkParameterNotNull(other, "other");
        if (other instanceof SmallAuctionItem) {
            SmallAuctionItem that = (SmallAuctionItem) other;
            // Contents match when both erpProductId and productId are equal. No other auction
            // field is compared here.
            return Checks.areEqual(that.auction.erpProductId, this.auction.erpProductId)
                    && Checks.areEqual(that.auction.productId, this.auction.productId);
        }
        return false;
    }

    @Override
    public void bind(RootBinding viewBinding, int position) {
        SmallAuctionCardBinding binding = (SmallAuctionCardBinding) viewBinding;
        Checks.checkParameterNotNull(binding, "viewBinding");

        // With no images, firstOrNull gives null and the image resource passed on is null. A null
        // promoLabel likewise gives a null SvgResource slot.
        CdnImage image = (CdnImage) CollectionPlus.firstOrNull(auction.images);
        // The price text is the euro sign followed by the string form of highestBidAmount; a value
        // that prints as 25 gives "€25".
        AuctionComponentViewData data = new AuctionComponentViewData(
                auction.lotId,
                image != null ? new CdnResource(image) : null,
                auction.promoLabel == null ? null
                        : new SvgResource(auction.promoLabel),
                new PlainResource(auction.title),
                new PlainResource("€" + auction.highestBidAmount),
                auction.expireTime,
                favoriteState,
                auction.favorite,
                auction.isConnectionLost,
                1536
        );

        SmallAuctionComponent auctionView = binding.auctionView;
        auctionView.setData(data);

        // Both listeners receive this item, so they act on the auction bound here, and the click
        // handler also receives the binding.
        binding.root.setOnClickListener(new ClickHandler(this, 3, binding));
        auctionView.setOnFavoriteChangedListener(new SwitchLambda(19, this));
    }

    @Override
    public RootBinding createViewHolder(View view) {
        Checks.checkParameterNotNull(view, "view");
        int viewId = R.id.auctionView;
        SmallAuctionComponent auctionView =
                (SmallAuctionComponent) ViewBindings.findChildViewById(view, viewId);
        // A layout without the auctionView id fails here with the resource name, when the view
        // holder is created, not later in bind.
        if (auctionView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(viewId));
        }
        // The layout's root view must be a CardView, or this cast throws.
        return new SmallAuctionCardBinding((CardView) view, auctionView);
    }
}
