/*
 * Binds the auction detail screen by looking up views by id under the root. bind finds the header
 * view and builds a Header, and with it a FavoriteRow, from it. It then fills a
 * ProgressCardBinding from views under that same header. The card goes to the parent binding
 * together with the root, and the pager is kept here. Unlike FragmentAlarmBinding, no lookup below
 * the header is checked, so a missing id leaves that field null.
 */
package nl.brasario.auctionplatform.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.binding.ProgressCardBinding;
import databinding.AuctionDetailBinding;
import nl.brasario.auctionplatform.R;

/** View binding of fragment_auction_detail: the detail pager under its header card. */
public final class FragmentAuctionDetailBinding extends AuctionDetailBinding {
    public final Header header;
    public final ViewPager2 pager;

    private FragmentAuctionDetailBinding(FrameLayout root, Header header, ProgressCardBinding progressCard, ViewPager2 pager) {
        super(root, progressCard);
        this.header = header;
        this.pager = pager;
    }

    public static FragmentAuctionDetailBinding bind(View view) {
        // The header view must exist, because Header calls findViewById on it; a null header
        // throws NullPointerException.
        Header header = new Header(view.findViewById(R.id.header));
        // Each card field is looked up under the header root, not under the whole screen.
        ProgressCardBinding card = new ProgressCardBinding(0);
        card.rootView = header.root;
        card.ivPromoLabel = header.root.findViewById(R.id.ivPromoLabel);
        card.category = header.root.findViewById(R.id.category);
        card.categoryShimmer = header.root.findViewById(R.id.categoryShimmer);
        card.tvTag = header.root.findViewById(R.id.tvTag);
        // The card's header field reuses the Header's avatar view instead of doing a separate
        // lookup.
        card.header = header.avatar;
        // The root cast requires the bound view to be a FrameLayout.
        return new FragmentAuctionDetailBinding((FrameLayout) view, header, card, view.findViewById(R.id.pager));
    }

    /** The header card: back button, image, title, category, progress and favourite row. */
    public static final class Header {
        public final View root;
        public final ImageButton actionButton;
        public final ShapeableImageView avatar;
        public final ImageView icon;
        public final TextView titleText;
        public final TextView titleView;
        public final TextView subtitleText;
        public final View divider;
        public final View overlay;
        public final View shimmerTitleContainer;
        public final CircularProgressIndicator progress;
        public final FavoriteRow favoriteRow;

        /**
         * Every field is found under root. FavoriteRow is built last from the same root, so its
         * controls must also be inside the header.
         */
        Header(View root) {
            this.root = root;
            actionButton = root.findViewById(R.id.actionButton);
            avatar = root.findViewById(R.id.avatar);
            icon = root.findViewById(R.id.icon);
            titleText = root.findViewById(R.id.titleText);
            titleView = root.findViewById(R.id.titleView);
            subtitleText = root.findViewById(R.id.subtitleText);
            divider = root.findViewById(R.id.divider);
            overlay = root.findViewById(R.id.overlay);
            shimmerTitleContainer = root.findViewById(R.id.shimmerTitleContainer);
            progress = root.findViewById(R.id.progress);
            favoriteRow = new FavoriteRow(root);
        }
    }

    /** The header's favourite, notify and info controls. */
    public static final class FavoriteRow {
        public final CheckBox favorite;
        public final CheckBox notifyCheckBox;
        public final ImageButton infoButton;

        /**
         * Looks up the three controls under the given root, which Header passes as the header
         * view.
         */
        FavoriteRow(View root) {
            favorite = root.findViewById(R.id.favorite);
            notifyCheckBox = root.findViewById(R.id.notifyCheckBox);
            infoButton = root.findViewById(R.id.infoButton);
        }
    }
}
