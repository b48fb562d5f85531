/*
 * Binds a card for an auction tied to locations. bind reads the wrapped auction and turns its
 * image, promo label, title, price, end time, type, favourite flag, connection state, theme and
 * nearest location into an AuctionComponentViewData, which it hands to the AuctionComponent. The
 * location line combines the place, a formatted distance and a count of other locations. The
 * card's click listener and the component's favourite listener are both built from this item.
 * Identity is the whole LocationAuction; content compares the product ids and the fullWidth flag,
 * which also decides the span size.
 */
package app.auction.adapter;

import functions.SuspendFunction2;

import kotlin.jvm.internal.Intrinsics;

import app.collections2.CollectionPlus;

import app.list.SpacedBindingItem;

import app.auction.mapper.Auction;

import app.auction.ui2.AuctionComponentViewData;

import app.ui.binding.AuctionCardHolder;

import app.ui.resource.AppResource;
import app.ui.resource.CdnResource;
import app.ui.resource.ClickHandler;
import app.ui.resource.PlainResource;
import app.ui.resource.SvgResource;

import app.dispatch.SwitchLambda;

import androidx.viewbinding.ViewBindings;

import rootbinding.RootBinding;
import list.Item;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.brasario.components.ui.auction.AuctionComponent;
import com.brasario.models.common.CdnImage;
import com.brasario.models.common.SvgImage;

import java.util.Date;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.jalvirio.model.AuctionAddress;
import nl.brasario.auctionplatform.features.jalvirio.model.LocationAuction;

public final class LocationAuctionItem extends SpacedBindingItem {
    public final LocationAuction auction;
    public final SuspendFunction2 onAuctionClicked;
    public final SuspendFunction2 onSetFavorite;
    public final boolean fullWidth;

    public LocationAuctionItem(LocationAuction locationAuction, SuspendFunction2 onAuctionClicked, SuspendFunction2 onSetFavorite, boolean fullWidth) {
        super();
        Intrinsics.checkNotNullParameter(locationAuction, "locationAuction");
        Intrinsics.checkNotNullParameter(onAuctionClicked, "onAuctionClicked");
        Intrinsics.checkNotNullParameter(onSetFavorite, "onSetFavorite");
        this.auction = locationAuction;
        this.onAuctionClicked = onAuctionClicked;
        this.onSetFavorite = onSetFavorite;
        this.fullWidth = fullWidth;
    }

    /**
     * Wraps a plain Auction in a LocationAuction; everything else matches the first constructor.
     */
    public LocationAuctionItem(Auction auction, SuspendFunction2 onAuctionClicked, SuspendFunction2 onSetFavorite, boolean fullWidth) {
        this(new LocationAuction(auction), onAuctionClicked, onSetFavorite, fullWidth);
        Intrinsics.checkNotNullParameter(auction, "auction");
        Intrinsics.checkNotNullParameter(onAuctionClicked, "onAuctionClicked");
        Intrinsics.checkNotNullParameter(onSetFavorite, "onSetFavorite");
    }

    @Override
    public final int getLayoutRes() {
        return 2131558704;
    }

    @Override
    public final int getSpanSize(int position) {
        // Without fullWidth the card takes one span; with it, the card returns whatever value the
        // caller passed in.
        return !fullWidth ? 1 : position;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof LocationAuctionItem && Intrinsics.areEqual(((LocationAuctionItem) other).auction, this.auction);
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof LocationAuctionItem) {
            LocationAuctionItem that = (LocationAuctionItem) other;
            // Content covers both product ids and fullWidth, so switching width counts as a
            // content change even when the auction is unchanged.
            return Intrinsics.areEqual(((LocationAuctionItem) other).auction.getAuction().productId, this.auction.getAuction().productId) &&
                    Intrinsics.areEqual(((LocationAuctionItem) other).auction.getAuction().erpProductId, this.auction.getAuction().erpProductId) &&
                    that.fullWidth == this.fullWidth;
        }
        return false;
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        AuctionCardHolder binding = (AuctionCardHolder) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        String str = this.auction.getAuction().lotId;
        // Only the first image is used, and an empty image list gives null, which is passed on as
        // no image.
        CdnImage cdnImage = (CdnImage) CollectionPlus.firstOrNull(this.auction.getAuction().images);
        CdnResource valueCdn = cdnImage != null ? new CdnResource(cdnImage) : null;
        SvgImage svgImage = this.auction.getAuction().promoLabel;
        SvgResource valueSvg = svgImage != null ? new SvgResource(svgImage) : null;
        PlainResource valuePlain = new PlainResource(this.auction.getAuction().title);
        // The price is a plain concatenation of the euro sign and the amount's string form, with
        // no locale formatting.
        PlainResource valuePlain2 = new PlainResource("€" + this.auction.getAuction().highestBidAmount);
        Date endsAt = this.auction.getAuction().expireTime;
        AppResource typeText;
        // Types are matched by ordinal: the first three constants each get a string, and any later
        // one gets no type text.
        switch (this.auction.getAuction().type.ordinal()) {
            case 0: {
                typeText = new AppResource(2132017260);
                break;
            }
            case 1: {
                typeText = new AppResource(2132017830);
                break;
            }
            case 2: {
                typeText = new AppResource(2132017841);
                break;
            }
            default: {
                typeText = null;
                break;
            }
        }
        Boolean favorite = this.auction.getAuction().favorite;
        boolean connectionLost = this.auction.getAuction().isConnectionLost;
        String theme = this.auction.getAuction().theme;
        View view = binding.cardView;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AuctionAddress nearestLocation = this.auction.getNearestLocation();
        PlainResource location;
        if (nearestLocation != null) {
            String distance;
            // Only distances above 1000 use the first format, with distance / 1000 as its
            // argument; for example, 2500 passes 2500 / 1000, while exactly 1000 passes 1000
            // itself to the second format.
            if (nearestLocation.getDistance() > 1000) {
                distance = context.getString(2132017579, nearestLocation.getDistance() / 1000);
            } else {
                distance = context.getString(2132017580, nearestLocation.getDistance());
            }
            Intrinsics.checkNotNull(distance);
            int totalLocations = this.auction.getTotalLocations();
            String otherLocations;
            // The nearest location is left out of the count, so three locations give 2, and one or
            // none give an empty string.
            if (totalLocations > 1) {
                otherLocations = context.getString(2132017859, totalLocations - 1);
            } else {
                otherLocations = "";
            }
            Intrinsics.checkNotNull(otherLocations);
            String city = nearestLocation.getCity();
            // City takes priority over place name. The text reads as city (distance) others, with
            // a trailing space when there are no other locations.
            location = new PlainResource((city == null ? nearestLocation.getPlaceName() : city) + " (" + distance + ") " + otherLocations);
        } else {
            // With no nearest location, there is no location line.
            location = null;
        }
        binding.auctionView.setData(new AuctionComponentViewData(str, valueCdn, valueSvg, valuePlain, valuePlain2, endsAt, typeText, favorite, connectionLost, theme, location));

        // Both listeners are set on every bind, so a reused card always refers to this item.
        view.setOnClickListener(new ClickHandler(this, 1, binding));

        binding.auctionView.setOnFavoriteChangedListener(new SwitchLambda(18, this));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // If the child is absent, the exception names the auction view.
        int id = R.id.auction;
        AuctionComponent auction = (AuctionComponent) ViewBindings.findChildViewById(view, R.id.auction);
        if (auction != null) {

            return new AuctionCardHolder((CardView) view, auction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
