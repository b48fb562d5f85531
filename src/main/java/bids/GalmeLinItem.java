/*
 * List row for one active-bid auction, bound to the ActiveBidBinding layout. createViewHolder
 * resolves every child view by id. bind fills the views from the auction (image, title, countdown
 * or closed label, highest bid, bidder, bid time) and wires the inline bid control to the stored
 * callbacks. A row counts as closed once the auction has a winning customer, and that closed flag
 * together with isCurrentHighestBidder picks one of four status styles. Diffing treats rows with
 * the same lot id as the same item, and it compares the whole auction plus the highest-bidder flag
 * for content.
 */
package bids;

import functions.SuspendFunction2;
import app.collections2.CollectionPlus;
import app.collections2.ReceiverLambda;
import databinding.ActiveBidBinding;
import errors.IllegalStateExceptionHelper;
import list.Item;
import app.list.SpacedBindingItem;
import lotdetail.BidSelectionListener;
import app.ui.resource.CdnResource;
import app.ui.resource.ClickHandler;
import runtime.NullChecks;
import app.ui2.UiUtils;
import rootbinding.RootBinding;
import views.ViewLookup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brasario.components.ui.inlinebid.InlineBidComponent;
import com.brasario.components.ui.timer.TimerComponent;
import com.brasario.models.auction.Price;
import com.brasario.models.common.CdnImage;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import nl.brasario.auctionplatform.features.bids.model.GalmeLinAuction;

public final class GalmeLinItem extends SpacedBindingItem {
    public final GalmeLinAuction auction;
    public final SuspendFunction2 onAuctionClicked;
    public final SuspendFunction2 onBidSubmitted;
    public final SuspendFunction2 onSelectedBidChanged;
    /**
     * Computed by the adapter from the current user rather than read from the auction, which is
     * why it also takes part in the content comparison.
     */
    public final boolean isCurrentHighestBidder;

    public GalmeLinItem(GalmeLinAuction auction, SuspendFunction2 onAuctionClicked,
                         SuspendFunction2 onSelectedBidChanged, SuspendFunction2 onBidSubmitted, boolean isCurrentHighestBidder) {
        // The auction itself is not checked here. bind, isClosed and both diff methods read it
        // directly.
        NullChecks.checkParameter(onAuctionClicked, "onAuctionClicked");
        NullChecks.checkParameter(onSelectedBidChanged, "onSelectedBidChanged");
        NullChecks.checkParameter(onBidSubmitted, "onBidSubmitted");
        this.auction = auction;
        this.onAuctionClicked = onAuctionClicked;
        this.onSelectedBidChanged = onSelectedBidChanged;
        this.onBidSubmitted = onBidSubmitted;
        this.isCurrentHighestBidder = isCurrentHighestBidder;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558702;
    }

    @Override
    public final int getSpanSize(int i) {
        // Every row takes one span, whatever its position.
        return 1;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        NullChecks.checkParameter(other, "other");
        // The flag is compared alongside the auction because the same auction can show a different
        // flag for a different user. When either differs, the row is reported as changed.
        return other instanceof GalmeLinItem && NullChecks.equal(((GalmeLinItem) other).auction, this.auction) && ((GalmeLinItem) other).isCurrentHighestBidder == this.isCurrentHighestBidder;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        NullChecks.checkParameter(other, "other");
        // Identity is the lot id alone, so a new bid or status on the same lot is seen as the same
        // row with new contents.
        return other instanceof GalmeLinItem && NullChecks.equal(((GalmeLinItem) other).auction.getAuction().lotId, this.auction.getAuction().lotId);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        NullChecks.checkParameter(view, "view");
        // i is set to each id just before that view is looked up. When a lookup returns null,
        // control falls out of the nesting with i holding the id of the first missing view.
        int i = 2131362655;
        InlineBidComponent inlineBid = (InlineBidComponent) ViewLookup.find(view, 2131362655);
        if (inlineBid != null) {
            i = 2131362670;
            ShapeableImageView ivAuction = (ShapeableImageView) ViewLookup.find(view, 2131362670);
            if (ivAuction != null) {
                i = 2131362686;
                ImageView ivIsCurrentHighestBidder = (ImageView) ViewLookup.find(view, 2131362686);
                if (ivIsCurrentHighestBidder != null) {
                    i = 2131363154;
                    FrameLayout layoutBackground = (FrameLayout) ViewLookup.find(view, 2131363154);
                    if (layoutBackground != null) {
                        i = 2131363238;
                        TimerComponent timer = (TimerComponent) ViewLookup.find(view, 2131363238);
                        if (timer != null) {
                            i = 2131363285;
                            TextView tvBidTime = (TextView) ViewLookup.find(view, 2131363285);
                            if (tvBidTime != null) {
                                i = 2131363289;
                                TextView tvClosed = (TextView) ViewLookup.find(view, 2131363289);
                                if (tvClosed != null) {
                                    i = 2131363311;
                                    TextView tvHighestBid = (TextView) ViewLookup.find(view, 2131363311);
                                    if (tvHighestBid != null) {
                                        i = 2131363312;
                                        TextView tvHighestBidder = (TextView) ViewLookup.find(view, 2131363312);
                                        if (tvHighestBidder != null) {
                                            i = 2131363368;
                                            TextView tvStatus = (TextView) ViewLookup.find(view, 2131363368);
                                            if (tvStatus != null) {
                                                i = 2131363377;
                                                TextView tvTitle = (TextView) ViewLookup.find(view, 2131363377);
                                                if (tvTitle != null) {
                                                    // The root view is cast to CardView, so the layout's
                                                    // root must be one.
                                                    return new ActiveBidBinding((CardView) view, inlineBid, ivAuction,
                                                            ivIsCurrentHighestBidder, layoutBackground, timer, tvBidTime,
                                                            tvClosed, tvHighestBid, tvHighestBidder, tvStatus, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception message names the first missing view, and no partial binding is returned.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final boolean isClosed() {
        // An auction counts as closed exactly when it has a winning customer. This is the same
        // test the adapter uses to choose which customer to compare.
        return this.auction.getWinningCustomer() != null;
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        ActiveBidBinding binding = (ActiveBidBinding) rootBinding;
        NullChecks.checkParameter(binding, "viewBinding");
        ShapeableImageView ivAuction = binding.ivAuction;
        NullChecks.checkExpression(ivAuction, "ivAuction");
        // Only the first image is shown; with no images, the image view is given null.
        CdnImage toCdnResource = (CdnImage) CollectionPlus.firstItem(this.auction.getAuction().images);
        UiUtils.setImageFrom(ivAuction, toCdnResource != null ? new CdnResource(toCdnResource) : null);
        String auctionTitle = this.auction.getAuction().title;
        binding.tvTitle.setText(auctionTitle);
        Date endDate = this.auction.getAuction().expireTime;
        TimerComponent timerComponent = binding.timer;
        timerComponent.setTargetTime(endDate);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The countdown shows only while the
        // auction runs and tvClosed only once it is closed, so exactly one of the two takes space.
        timerComponent.setVisibility(!isClosed() ? 0 : 8);
        TextView tvClosed = binding.tvClosed;
        NullChecks.checkExpression(tvClosed, "tvClosed");
        tvClosed.setVisibility(isClosed() ? 0 : 8);
        ImageView ivIsCurrentHighestBidder = binding.ivIsCurrentHighestBidder;
        NullChecks.checkExpression(ivIsCurrentHighestBidder, "ivIsCurrentHighestBidder");
        boolean isCurrentHighestBidder = this.isCurrentHighestBidder;
        // 4 is View.INVISIBLE, so the indicator hides but keeps its space, and the row layout does
        // not shift between leading and trailing bids.
        ivIsCurrentHighestBidder.setVisibility(!isCurrentHighestBidder ? 4 : 0);
        TextView tvHighestBid = binding.tvHighestBid;
        NullChecks.checkExpression(tvHighestBid, "tvHighestBid");
        Price bid = new Price(this.auction.getHighestBid().price);
        UiUtils.setPriceText(tvHighestBid, bid, null);
        TextView tvHighestBidder = binding.tvHighestBidder;
        String invoke2 = this.auction.getHighestBid().customer.getDisplayName();
        tvHighestBidder.setText(invoke2);
        TextView tvBidTime = binding.tvBidTime;
        // The formatter comes from the shared lazy holder in TimeFormats rather than being built
        // on each bind.
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) TimeFormats.timeFormatter.getValue();
        Date time = this.auction.getHighestBid().time;
        tvBidTime.setText(simpleDateFormat.format(time));
        InlineBidComponent inlineBidComponent = binding.inlineBid;
        // Bidding is disabled for closed auctions, but the current highest bid and both listeners
        // are still set.
        inlineBidComponent.setEnabled(!isClosed());
        inlineBidComponent.setCurrentHighestBid(this.auction.getHighestBid().price);
        inlineBidComponent.setOnSelectedBidChangedListener(new BidSelectionListener(binding, 28, this));
        inlineBidComponent.setOnBidSubmittedListener((kotlin.jvm.functions.Function1) new ReceiverLambda(2, this));
        // A previously chosen bid amount is passed to the component only when the auction carries
        // one.
        Number selectedBid = this.auction.getSelectedBid();
        if (selectedBid != null) {
            inlineBidComponent.setCurrentlySelectedBid(selectedBid.intValue());
        }
        // Example: a closed auction (winning customer set) that the user leads gives
        // AUCTION_CLOSED_WON. A running auction led by another customer gives
        // AUCTION_RUNNING_LOSING_BID.
        AuctionDetailActions act = (isCurrentHighestBidder && isClosed() ? AuctionDetailActions.AUCTION_CLOSED_WON : !isCurrentHighestBidder && isClosed() ? AuctionDetailActions.AUCTION_CLOSED_LOST : isCurrentHighestBidder && !isClosed() ? AuctionDetailActions.AUCTION_RUNNING_WINNING_BID : AuctionDetailActions.AUCTION_RUNNING_LOSING_BID);
        // The branches below switch on the ordinal, so they depend on the declaration order of
        // AuctionDetailActions. Reordering its constants would swap the styles.
        int ordinal = act.ordinal();
        TextView tvStatus = binding.tvStatus;
        View layoutBackground = binding.layoutBackground;
        // Ordinals 0 and 2 share one background and set a start icon. Ordinals 1 and 3 share
        // another background and clear the icon. Within each pair, only the status text differs.
        if (ordinal == 0) {
            layoutBackground.setBackgroundResource(2131230907);
            tvStatus.setText(2132017401);
            UiUtils.setStartIconRes(tvStatus, 2131231181);
        } else if (ordinal == 1) {
            layoutBackground.setBackgroundResource(2131230905);
            tvStatus.setText(2132017403);
            UiUtils.setStartIconRes(tvStatus, (Integer) null);
        } else if (ordinal == 2) {
            layoutBackground.setBackgroundResource(2131230907);
            tvStatus.setText(2132017404);
            UiUtils.setStartIconRes(tvStatus, 2131231181);
        } else if (ordinal == 3) {
            layoutBackground.setBackgroundResource(2131230905);
            tvStatus.setText(2132017402);
            UiUtils.setStartIconRes(tvStatus, (Integer) null);
        } else {
            // Reached only for an ordinal outside 0 to 3.
            throw new IllegalStateExceptionHelper(0);
        }
        // Clicks on the whole card go through a ClickHandler built from this item and its binding.
        binding.rootView.setOnClickListener(new ClickHandler(this, 16, binding));
    }
}
