/*
 * Binds one auction card in a list. bind fills the title, price, countdown timer and image from
 * the ContinuingBid, and picks the price wording and colour from two things: whether the bid is
 * historical, and whether its customer id matches the given user. createViewHolder looks up the
 * six child views the binding needs and fails on the first one that is missing. For list matching,
 * identity uses the whole auction and user, while content uses only the two product ids. In bind,
 * the item itself is passed with the binding to the card's click handler.
 */
package app.auction.adapter;

import functions.SuspendFunction2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.resource.CdnResource;
import app.ui.resource.ClickHandler;

import app.dispatch.TimeCompletedListener;

import androidx.viewbinding.ViewBindings;

import app.ui2.UiUtils;

import coil.util.CoilUtils;

import app.list.SpacedBindingItem;

import app.ui.binding.AuctionCardBinding;

import app.models.bid.ContinuingBid;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brasario.components.ui.timer.TimerComponent;
import com.brasario.models.common.CdnImage;
import com.brasario.models.common.user.User;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import rootbinding.RootBinding;
import list.Item;

import nl.brasario.auctionplatform.R;

public final class AuctionCardItem extends SpacedBindingItem {
    public final ContinuingBid auction;
    public final User user;
    public final SuspendFunction2 onClickAuction;

    public AuctionCardItem(ContinuingBid auction, User user, SuspendFunction2 onClickAuction) {
        super();
        Intrinsics.checkNotNullParameter(auction, "auction");
        Intrinsics.checkNotNullParameter(onClickAuction, "onClickAuction");
        this.auction = auction;
        this.user = user;
        this.onClickAuction = onClickAuction;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558725;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof AuctionCardItem) {
            AuctionCardItem that = (AuctionCardItem) other;
            // Identity needs both the full auction and the user to be equal, so a different user
            // turns every card into a new item.
            return Intrinsics.areEqual(that.auction, this.auction) &&
                    Intrinsics.areEqual(that.user, this.user);
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof AuctionCardItem) {
            AuctionCardItem that = (AuctionCardItem) other;
            // Only the two product ids count here; the other auction fields are covered by
            // areItemsTheSame, which compares the whole auction.
            return Intrinsics.areEqual(that.auction.erpProductId, this.auction.erpProductId) &&
                    Intrinsics.areEqual(that.auction.productId, this.auction.productId);
        }
        return false;
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        AuctionCardBinding binding = (AuctionCardBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        TimerComponent timer = binding.timer;
        Intrinsics.checkNotNullExpressionValue(timer, "tvAuctionTime");
        // Cards are reused, so each bind starts by showing the timer (VISIBLE) and hiding the
        // closed label (GONE) before anything else is set.
        timer.setVisibility(0);
        View auctionClosed = binding.auctionClosed;
        Intrinsics.checkNotNullExpressionValue(auctionClosed, "tvAuctionClosed");
        auctionClosed.setVisibility(8);
        String string = auction.customerId;
        User user = this.user;
        // With no user, the auction's customer id is compared against null.
        boolean postUserAuction = Intrinsics.areEqual(string, user != null ? user.getCustomerId() : null);
        // A historical bid gets its own text whoever placed it; otherwise ownership picks between
        // the two remaining texts.
        int textResId = auction.historicalBid
                ? 2132017836
                : postUserAuction ? 2132017833 : 2132017835;
        CdnImage image = auction.image;

        ShapeableImageView imageView = binding.image;
        if (image != null) {
            Intrinsics.checkNotNullExpressionValue(imageView, "ivImage");
            UiUtils.setImageFrom(imageView, new CdnResource(image));
        } else {
            // The image loader restarts a view's last request when the view is attached again, so
            // a recycled card drops that request before it is cleared.
            CoilUtils.dispose(imageView);
            imageView.setImageDrawable(null);
        }
        binding.title.setText(auction.title);
        // Whichever text was chosen is formatted with highestBid as its single argument.
        String string2 = binding.rootView.getContext().getString(textResId, auction.highestBid);
        TextView price = binding.price;
        price.setText(string2);
        timer.setTargetTime(auction.expireDate);
        // The colour follows ownership only, so a historical bid placed by this user still gets
        // the owner colour.
        int colorId = postUserAuction ? 2131100624 : 2131100647;
        price.setTextColor(ContextCompat.getColor(binding.rootView.getContext(), colorId));

        timer.setOnTimeCompleted(new TimeCompletedListener(17, binding));

        // Both listeners are rebuilt on each bind, so they hold this item and binding and never a
        // previous card's.
        binding.rootView.setOnClickListener(new ClickHandler(this, 2, binding));

        boolean priceLoader = auction.isConnectionLost;
        // While the connection is lost, the price is INVISIBLE (4) and keeps its space so the card
        // does not change size, and the loader shows in its place; otherwise the reverse applies.
        price.setVisibility(priceLoader ? 4 : 0);
        View loadingIndicator = binding.auctionLoading;
        Intrinsics.checkNotNullExpressionValue(loadingIndicator, "auctionLoading");
        loadingIndicator.setVisibility(priceLoader ? 0 : 4);
        binding.rootView.setClipToOutline(true);
        // The transition name is formatted with lotId, which ties each card's image to its own
        // lot.
        imageView.setTransitionName(binding.rootView.getContext().getString(2132017398, auction.lotId));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i follows the id currently being looked up, so the exception names the first view not
        // found; for example, if ivImage is absent, i holds R.id.ivImage when the chain falls
        // through.
        int i = R.id.auctionLoading;
        CircularProgressIndicator loading = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.auctionLoading);
        if (loading != null) {
            i = R.id.ivImage;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivImage);
            if (image != null) {
                i = R.id.tvAuctionClosed;
                TextView tvAuctionClosed = (TextView) ViewBindings.findChildViewById(view, R.id.tvAuctionClosed);
                if (tvAuctionClosed != null) {
                    i = R.id.tvAuctionTime;
                    TimerComponent tvAuctionTime = (TimerComponent) ViewBindings.findChildViewById(view, R.id.tvAuctionTime);
                    if (tvAuctionTime != null) {
                        i = R.id.tvAuctionValue;
                        TextView tvAuctionValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvAuctionValue);
                        if (tvAuctionValue != null) {
                            i = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (tvTitle != null) {

                                return new AuctionCardBinding((ConstraintLayout) view, loading, image, tvAuctionClosed, tvAuctionTime, tvAuctionValue, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
