/*
 * List row for a finished auction the user bid on, bound to the HistoricBidBinding layout.
 * createViewHolder resolves each child view by id. bind shows the title and image, plus the
 * highest bid details when a bid exists. It also shows a won banner and won action when the user
 * won, a reopen action when a reopened auction exists, and a grayscale image with a notice when
 * the auction is no longer available. The two actions pass the auction to the stored callbacks
 * through BidItemClickListener.
 */
package bids;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.auction.items.ActionDispatcher;
import databinding.HistoricBidBinding;
import list.Item;
import app.list.SpacedBindingItem;
import auctions.UserBid;
import app.ui.resource.CdnResource;
import runtime.NullChecks;
import app.ui2.UiUtils;
import rootbinding.RootBinding;
import views.ViewLookup;

import com.brasario.models.auction.Price;
import com.brasario.models.common.CdnImage;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import nl.brasario.auctionplatform.features.bids.model.HistoricBidAuction;

public final class HistoricBidItem extends SpacedBindingItem {
    public final HistoricBidAuction auction;
    public final Cb.k onShowReopenedAuctionClickListener;
    public final Cb.k onShowWonAuctionClickListener;

    /**
     * All three arguments are required to be non-null.
     */
    public HistoricBidItem(HistoricBidAuction historicBidAuction, ActionDispatcher onShowReopenedAuctionClickListener,
                           ActionDispatcher onShowWonAuctionClickListener) {
        NullChecks.checkParameter(historicBidAuction, "historicBidAuction");
        NullChecks.checkParameter(onShowReopenedAuctionClickListener, "onShowReopenedAuctionClickListener");
        NullChecks.checkParameter(onShowWonAuctionClickListener, "onShowWonAuctionClickListener");
        this.auction = historicBidAuction;
        this.onShowReopenedAuctionClickListener = onShowReopenedAuctionClickListener;
        this.onShowWonAuctionClickListener = onShowWonAuctionClickListener;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558736;
    }

    @Override
    public final int getSpanSize(int i) {
        // Every row takes one span.
        return 1;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        NullChecks.checkParameter(other, "other");
        // Content equality is the equality of the whole auction.
        return other instanceof HistoricBidItem && NullChecks.equal(((HistoricBidItem) other).auction, this.auction);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        NullChecks.checkParameter(other, "other");
        // Rows are matched on title plus reopened auction. The same title with a different
        // reopened auction counts as a different row.
        return other instanceof HistoricBidItem && NullChecks.equal(((HistoricBidItem) other).auction.getTitle(), this.auction.getTitle()) && NullChecks.equal(((HistoricBidItem) other).auction.getReopenedAuction(), this.auction.getReopenedAuction());
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        NullChecks.checkParameter(view, "view");
        // i holds the id being looked up, so the exception below names the first missing view.
        // This first view is only checked for presence and is not passed to the binding.
        int i = 2131362263;
        if ((LinearLayout) ViewLookup.find(view, 2131362263) != null) {
            i = 2131362670;
            ShapeableImageView ivAuction = (ShapeableImageView) ViewLookup.find(view, 2131362670);
            if (ivAuction != null) {
                i = 2131363284;
                TextView tvDate = (TextView) ViewLookup.find(view, 2131363284);
                if (tvDate != null) {
                    i = 2131363285;
                    TextView tvTime = (TextView) ViewLookup.find(view, 2131363285);
                    if (tvTime != null) {
                        i = 2131363311;
                        TextView tvHighestBid = (TextView) ViewLookup.find(view, 2131363311);
                        if (tvHighestBid != null) {
                            i = 2131363312;
                            TextView tvBidder = (TextView) ViewLookup.find(view, 2131363312);
                            if (tvBidder != null) {
                                i = 2131363328;
                                TextView tvNoLongerAvailable = (TextView) ViewLookup.find(view, 2131363328);
                                if (tvNoLongerAvailable != null) {
                                    i = 2131363368;
                                    TextView tvStateBanner = (TextView) ViewLookup.find(view, 2131363368);
                                    if (tvStateBanner != null) {
                                        i = 2131363377;
                                        TextView tvTitle = (TextView) ViewLookup.find(view, 2131363377);
                                        if (tvTitle != null) {
                                            i = 2131363384;
                                            TextView tvReopenAction = (TextView) ViewLookup.find(view, 2131363384);
                                            if (tvReopenAction != null) {
                                                i = 2131363385;
                                                TextView tvWonAction = (TextView) ViewLookup.find(view, 2131363385);
                                                if (tvWonAction != null) {
                                                    // The root view is cast to CardView, so the layout's
                                                    // root must be one.
                                                    return new HistoricBidBinding((CardView) view, ivAuction, tvDate, tvTime,
                                                            tvHighestBid, tvBidder, tvNoLongerAvailable, tvStateBanner,
                                                            tvTitle, tvReopenAction, tvWonAction);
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
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(RootBinding binding, int i) {
        HistoricBidBinding viewBinding = (HistoricBidBinding) binding;
        NullChecks.checkParameter(viewBinding, "viewBinding");
        String auctionTitle = this.auction.getTitle();
        viewBinding.tvTitle.setText(auctionTitle);
        ImageView ivAuction = viewBinding.ivAuction;
        NullChecks.checkExpression(ivAuction, "ivAuction");
        CdnImage cdnImage = this.auction.getImage();
        UiUtils.setImageFrom(ivAuction, cdnImage != null ? new CdnResource(cdnImage) : null);
        UserBid highestBid = this.auction.getHighestBid();
        TextView tvDate = viewBinding.tvDate;
        TextView tvTime = viewBinding.tvTime;
        TextView tvHighestBid = viewBinding.tvHighestBid;
        TextView tvBidder = viewBinding.tvBidder;
        // With no highest bid, these four views keep whatever text they had. The loop below hides
        // them instead.
        if (highestBid != null) {
            DateFormat dateFormat = (SimpleDateFormat) HistoricDateFormats.DATE_FORMAT.getValue();
            // Date and time both come from the bid's date: one formatter gives day, month name and
            // year, the other gives hours, minutes and seconds.
            Date time = highestBid.date;
            tvDate.setText(dateFormat.format(time));
            NullChecks.checkExpression(tvHighestBid, "tvHighestBid");
            Price bid = new Price(highestBid.price);
            UiUtils.setPriceText(tvHighestBid, bid, null);
            tvBidder.setText(highestBid.bidder.getDisplayName());
            tvTime.setText(((SimpleDateFormat) HistoricDateFormats.TIME_FORMAT.getValue()).format(time));
        }
        TextView[] textViews = {tvDate, tvHighestBid, tvBidder, tvTime};
        // 0 is View.VISIBLE and 8 is View.GONE, so all four views show together when there is a
        // bid and collapse together when there is none.
        for (int i2 = 0; i2 < 4; i2++) {
            textViews[i2].setVisibility(highestBid != null ? 0 : 8);
        }
        View tvStateBanner = viewBinding.tvStateBanner;
        NullChecks.checkExpression(tvStateBanner, "tvStateBanner");
        // Both the state banner and the won action below depend only on getUserWon.
        tvStateBanner.setVisibility(this.auction.getUserWon() ? 0 : 8);
        TextView tvNoLongerAvailable = viewBinding.tvNoLongerAvailable;
        NullChecks.checkExpression(tvNoLongerAvailable, "tvNoLongerAvailable");
        tvNoLongerAvailable.setVisibility(auction.isNoLongerAvailable() ? 0 : 8);
        // Starting from null matters: setColorFilter(null) removes a filter left by an earlier
        // bind, so an available auction shown in a reused view is not left gray.
        ColorMatrixColorFilter colorMatrixColorFilter = null;
        if (this.auction.isNoLongerAvailable()) {
            // Show unavailable auctions in grayscale
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.0F);
            colorMatrixColorFilter = new ColorMatrixColorFilter(matrix);
        }
        ivAuction.setColorFilter(colorMatrixColorFilter);
        TextView tvWonAction = viewBinding.tvWonAction;
        // Kind 0 routes to the won-auction callback and kind 1 to the reopened-auction callback. A
        // new listener is set on every bind.
        tvWonAction.setOnClickListener(new BidItemClickListener(this, 0));
        tvWonAction.setVisibility(this.auction.getUserWon() ? 0 : 8);
        TextView tvReopenAction = viewBinding.tvReopenAction;
        tvReopenAction.setOnClickListener(new BidItemClickListener(this, 1));
        // The reopen action shows only when a reopened auction exists, whether or not the user
        // won.
        tvReopenAction.setVisibility(this.auction.getReopenedAuction() == null ? 8 : 0);
    }
}
