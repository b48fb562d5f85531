/*
 * Supplies the pages of the auction detail pager; each page is a SingleAuctionDetailFragment whose
 * arguments are an AuctionDetailFragmentArgs bundle. setAuction must run before the pager asks for
 * pages, because auctions starts out unset; it switches the adapter between two modes and calls
 * notifyDataSetChanged. With singleAuctionIds set, the adapter shows exactly one page built from
 * that id pair. Otherwise it shows one page per entry in auctions, and every page shares
 * supplierId and salesMethod.
 */
package app.auctiondetail.ui;

import androidx.fragment.app.Fragment;

import com.brasario.models.auction.AuctionMini;

import java.util.List;

import kotlin.collections.EmptyList;
import app.util.collections.Intrinsics;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;
import util.result.Pair;

public final class AuctionDetailPagerAdapter extends FragmentStateAdapter {
    public List<AuctionMini> auctions;
    /** The auction that setup was given to show (null: the page looks it up by its ids). */
    public AuctionMini pendingLookup;
    public Pair singleAuctionIds;
    public SalesMethod salesMethod;
    public String supplierId;

    @Override
    public final int getItemCount() {
        // Id mode always reports one page, whatever auctions holds. For example, setAuction with a
        // null auction yields 1, and setAuction with an auction yields the size of a one-element
        // list, which is also 1.
        return this.singleAuctionIds != null ? 1 : this.auctions.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        Pair pair2 = this.singleAuctionIds;
        // Id mode ignores the position i. pair2.first must be non-null or the check below throws,
        // while productId may be null.
        if (pair2 != null) {
            String erpProductId = (String) pair2.first;
            String productId = (String) pair2.second;
            String supplierId = this.supplierId;
            SalesMethod salesMethod = this.salesMethod;
            Intrinsics.checkNotNullParameter(erpProductId, "erpProductId");
            Intrinsics.checkNotNullParameter(salesMethod, "salesMethod");
            SingleAuctionDetailFragment singleAuctionDetailFragment = new SingleAuctionDetailFragment();
            singleAuctionDetailFragment.setArguments(new AuctionDetailFragmentArgs(erpProductId, supplierId, productId, salesMethod).toBundle());
            return singleAuctionDetailFragment;
        }
        // A one-entry list takes this branch. Its arguments match the general branch below, except
        // that the auction itself, not its erpProductId, is null-checked.
        if (this.auctions.size() == 1) {
            AuctionMini auctionMini = (AuctionMini) this.auctions.get(i);
            String supplierId = this.supplierId;
            SalesMethod salesMethod2 = this.salesMethod;
            Intrinsics.checkNotNullParameter(auctionMini, "auction");
            Intrinsics.checkNotNullParameter(salesMethod2, "salesMethod");
            SingleAuctionDetailFragment singleAuctionDetailFragment2 = new SingleAuctionDetailFragment();
            singleAuctionDetailFragment2.setArguments(new AuctionDetailFragmentArgs(auctionMini.getErpProductId(), supplierId, auctionMini.getProductId(), salesMethod2).toBundle());
            return singleAuctionDetailFragment2;
        }
        // In the general case, page i gets the ids of auctions[i], and that auction's erpProductId
        // must be non-null.
        String erpProductId = ((AuctionMini) this.auctions.get(i)).getErpProductId();
        String productId = ((AuctionMini) this.auctions.get(i)).getProductId();
        String supplierId = this.supplierId;
        SalesMethod salesMethod3 = this.salesMethod;
        Intrinsics.checkNotNullParameter(erpProductId, "erpProductId");
        Intrinsics.checkNotNullParameter(salesMethod3, "salesMethod");
        SingleAuctionDetailFragment singleAuctionDetailFragment3 = new SingleAuctionDetailFragment();
        singleAuctionDetailFragment3.setArguments(new AuctionDetailFragmentArgs(erpProductId, supplierId, productId, salesMethod3).toBundle());
        return singleAuctionDetailFragment3;
    }

    public final void setAuction(String erpProductId, String productId, String supplierId, AuctionMini auctionMini, SalesMethod salesMethod) {
        Intrinsics.checkNotNullParameter(salesMethod, "salesMethod");
        // The two modes exclude each other, because each branch clears the other mode's data;
        // getItemCount and createFragment therefore only ever see one mode.
        if (auctionMini != null) {
            // Single-element list holding the given auction.
            this.auctions = android.support.v4.media.session.a_2.Q(auctionMini);
            this.singleAuctionIds = null;
            this.supplierId = supplierId;
            this.salesMethod = salesMethod;
        } else {
            this.auctions = EmptyList.INSTANCE;
            this.singleAuctionIds = new Pair(erpProductId, productId);
            this.supplierId = supplierId;
            this.salesMethod = salesMethod;
        }
        // Tells the pager its pages changed, so it recreates them from the new state.
        notifyDataSetChanged();
    }

    public AuctionDetailPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
