/*
 * Describes one row of the bid history list and binds it to its layout. BidListViewModel creates
 * it with the bid, whether it is the top row, whether it belongs to the current user, an
 * ExpandState and the expand callback. createViewHolder finds the row's views, and bind fills them
 * in and wires the callback to the ExpandableBidLayout.
 */
package app.auction.items;

import app.auction.mapper.BidRecord;
import databinding.ItemBidRowBinding;
import helpers.AuctionsByLocationHelper;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.ui2.UiUtils;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasario.components.ui.auction.ExpandableBidLayout;
import com.brasario.models.auction.Price;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class BidRowItem extends SpacedBindingItem {

    public final ExpandState expandState;
    public final BidRecord bid;
    public final boolean isFirst;
    public final boolean isUserBid;
    /**
     * Called by the listener set in bind. BidListViewModel supplies either an ActionDispatcher or
     * NoOpBooleanAction here.
     */
    public final kotlin.jvm.functions.Function1 onExpand;

    public BidRowItem(
            BidRecord bid,
            boolean isFirst,
            boolean isUserBid,
            ExpandState expandState,
            kotlin.jvm.functions.Function1 onExpand,
            ComponentSettings componentSettings
    ) {
        super(componentSettings);

        Db.m_2.f(onExpand, "onExpand");
        Db.m_2.f(componentSettings, "componentSettings");

        this.bid = bid;
        this.isFirst = isFirst;
        this.isUserBid = isUserBid;
        this.expandState = expandState;
        this.onExpand = onExpand;
    }

    @Override
    public final boolean areContentsTheSame(list.Item other) {
        Db.m_2.f(other, "other");

        // onExpand is left out of the comparison, and equals must hold before any field is
        // checked.
        return equals(other) && other instanceof BidRowItem that &&
                Db.m_2.a(that.bid, bid) &&
                that.isFirst == isFirst &&
                that.isUserBid == isUserBid &&
                that.expandState == expandState;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558712;
    }

    @Override
    public final rootbinding.RootBinding createViewHolder(View view) {
        Db.m_2.f(view, "view");

        // Holds the id of the view being looked up, for the error message below
        int missingId = 2131362833;
        // Looks up the four views in order and stops at the first null result, leaving missingId
        // on that view.
        TextView bidderName = (TextView) Kb.F_2.p(view, 2131362833);
        if (bidderName != null) {
            missingId = 2131362979;
            TextView price = (TextView) Kb.F_2.p(view, 2131362979);
            if (price != null) {
                missingId = 2131363237;
                TextView bidTime = (TextView) Kb.F_2.p(view, 2131363237);
                if (bidTime != null) {
                    missingId = 2131363404;
                    ImageView userBid = (ImageView) Kb.F_2.p(view, 2131363404);
                    if (userBid != null) {
                        // The root view itself must be an ExpandableBidLayout, or this cast fails.
                        return new ItemBidRowBinding((ExpandableBidLayout) view, bidderName, price, bidTime, userBid);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(rootbinding.RootBinding viewBinding, int pos) {
        ItemBidRowBinding binding = (ItemBidRowBinding) viewBinding;

        Db.m_2.f(binding, "viewBinding");

        // Formats bid.time as 24-hour hours, minutes and seconds in the default locale, for
        // example 14:05:09. A new formatter is made on each bind.
        var monthFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        binding.bidLayout.setOnExpandListener(onExpand::invoke);
        // NONE hides the toggle, EXPANDED opens it and DISABLED disables it. COLLAPSED gives an
        // enabled, expandable, closed row.
        binding.bidLayout.setExpandable(expandState != ExpandState.NONE);
        binding.bidLayout.setExpanded(expandState == ExpandState.EXPANDED);
        binding.bidLayout.setEnabled(expandState != ExpandState.DISABLED);

        UiUtils.setPriceText(binding.price, new Price(bid.price, bid.currency), null);
        binding.bidderName.setText(bid.customer.getDisplayName());
        binding.bidTime.setText(monthFormat.format(bid.time));

        // The top row's bidder name may wrap; every other row keeps it to one line.
        binding.bidderName.setSingleLine(!isFirst);
        binding.userBid.setVisibility((isUserBid) ? View.VISIBLE : View.GONE);
        // A separate tint is used only when the user's bid is also the top row.
        binding.userBid.setImageTintList(
                ColorStateList.valueOf(
                        e1.k.c(
                                binding.bidLayout.getContext(),
                                (isUserBid && isFirst) ? 2131100623 : 2131100646
                        )
                )
        );
        // The description depends only on isFirst and is set even while the icon is hidden.
        binding.userBid.setContentDescription(
                binding.bidLayout.getContext().getString(
                        (isFirst) ? 2132017396 : 2132017338
                )
        );

        // The top row uses one text appearance for both price and bidder name; the other rows use
        // a different one for each.
        AuctionsByLocationHelper.applyTextAppearance(binding.price, isFirst ? 2132083349 : 2132083354);
        AuctionsByLocationHelper.applyTextAppearance(binding.bidderName, isFirst ? 2132083349 : 2132083383);
        AuctionsByLocationHelper.applyTextAppearance(binding.bidTime, isFirst ? 2132083359 : 2132083362);
    }
}
