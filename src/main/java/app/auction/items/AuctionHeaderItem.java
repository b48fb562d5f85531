package app.auction.items;

import android.view.View;
import android.widget.TextView;

import app.auction.mapper.AuctionDetail;
import app.category.CategoryFragmentHandler;
import app.list.SpacedBindingItem;
import app.lotdetail.LotDetailLambda;
import list.Item;
import nl.brasario.auctionplatform.R;
import rootbinding.RootBinding;
import theme.StringResolver;

/**
 * Header row of the auction detail screen: the favorite star (a tap hands the flipped state to onFavorite), the lot's
 * category (a tap hands it to onCategoryClicked), and its share button (onShare, with the lot). The
 * controller pushes new values in and calls refresh.
 */
public final class AuctionHeaderItem extends SpacedBindingItem {
    public AuctionDetail auction;
    public boolean isFavorite;
    public final LotDetailLambda onFavorite;
    public final CategoryFragmentHandler onSetAlarm;
    public final CategoryFragmentHandler onShare;
    public final CategoryFragmentHandler onCategoryClicked;
    public final StringResolver resources;
    public String shareText;

    public AuctionHeaderItem(AuctionDetail auction, boolean isFavorite, LotDetailLambda onFavorite, CategoryFragmentHandler onSetAlarm, CategoryFragmentHandler onShare, CategoryFragmentHandler onCategoryClicked, StringResolver resources) {
        this.auction = auction;
        this.isFavorite = isFavorite;
        this.onFavorite = onFavorite;
        this.onSetAlarm = onSetAlarm;
        this.onShare = onShare;
        this.onCategoryClicked = onCategoryClicked;
        this.resources = resources;
    }

    public final void refresh() {
        notifyChanged();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_auction_header;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        return other instanceof AuctionHeaderItem;
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        return new HeaderBinding(view);
    }

    @Override
    public final void bind(RootBinding rootBinding, int position) {
        TextView favorite = ((HeaderBinding) rootBinding).favorite;
        favorite.setText(isFavorite ? "\u2605" : "\u2606");
        favorite.setOnClickListener(v -> onFavorite.invoke(!isFavorite));
        TextView textView = ((HeaderBinding) rootBinding).title;
        textView.setText(auction.category != null ? auction.category.getTitle() : "");
        textView.setOnClickListener(v -> { if (auction.category != null) onCategoryClicked.invoke(auction.category); });
        ((HeaderBinding) rootBinding).share.setOnClickListener(v -> onShare.invoke(auction));
        // The alarm: on while the customer gets the lot's push notifications; a tap hands the new state to onSetAlarm.
        android.widget.CompoundButton alarm = ((HeaderBinding) rootBinding).alarm;
        alarm.setOnCheckedChangeListener(null);
        alarm.setChecked(auction.auctionOfTheDayPushSettingEnabled);
        alarm.setOnCheckedChangeListener((button, checked) -> onSetAlarm.invoke(checked));
    }

    /** The header row's views (layout item_auction_header): the favorite star, the category, the share button. */
    public static final class HeaderBinding implements RootBinding {
        public final View root;
        public final TextView favorite;
        public final TextView title;
        public final View share;
        public final android.widget.CompoundButton alarm;

        public HeaderBinding(View root) {
            this.root = root;
            this.favorite = root.findViewById(R.id.header_favorite);
            this.title = root.findViewById(R.id.header_title);
            this.share = root.findViewById(R.id.header_share);
            this.alarm = root.findViewById(R.id.header_alarm);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
