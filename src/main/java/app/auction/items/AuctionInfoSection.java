package app.auction.items;

import android.view.View;
import android.widget.TextView;

import app.auction.mapper.AuctionDetail;
import app.list.SpacedBindingItem;
import app.ui.binding.TextViewRootBinding;
import list.Item;
import nl.brasario.auctionplatform.R;
import rootbinding.RootBinding;
import theme.StringResolver;

/**
 * Info row under the bid or deal block of the detail screen: the lot's surcharge text. In deal
 * mode (a direct-deal lot) the row shows nothing.
 */
public final class AuctionInfoSection extends SpacedBindingItem {
    public final StringResolver themeProvider;
    public AuctionDetail auctionDetail;
    public boolean dealMode;

    public AuctionInfoSection(StringResolver themeProvider) {
        this.themeProvider = themeProvider;
    }

    public final void setDealMode(boolean dealMode) {
        if (this.dealMode != dealMode) {
            this.dealMode = dealMode;
            notifyChanged();
        }
    }

    public final void setAuctionDetail(AuctionDetail auctionDetail) {
        this.auctionDetail = auctionDetail;
        notifyChanged();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_text_view;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        return other instanceof AuctionInfoSection;
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        return new TextViewRootBinding((TextView) view);
    }

    @Override
    public final void bind(RootBinding rootBinding, int position) {
        TextView textView = ((TextViewRootBinding) rootBinding).textView;
        String text = dealMode || auctionDetail == null ? null : auctionDetail.surchargeText;
        textView.setText(text);
        textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
