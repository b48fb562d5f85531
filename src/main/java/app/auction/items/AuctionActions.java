/*
 * Runs one of several navigation or refresh actions that take no argument, picked by j fixed at
 * construction. Kinds 0 to 6 act on the fragment of an AuctionDetailItemCallbacks. Kinds 9 and 10
 * ask AuctionsViewModel to refresh, and 11 pushes a value into CategoriesViewModel's
 * resultLiveData. The object given at construction must have the type that the chosen kind casts b
 * to.
 */
package app.auction.items;

import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import app.auctiondetail.ui.AuctionDetailToPhoneVerification;
import bids.ui.AuctionsViewModel;
import categories.CategoriesViewModel;
import com.brasario.models.auction.category.Category;
import app.injection.SingleCategoryArgs;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

// Bound no-argument function reference; j selects which target function is invoked
public final /* synthetic */ class AuctionActions extends Db.j_2 implements AuctionCallback {
    /**
     * Set by the constructor's last argument; the other six go to the superclass.
     */
    public final /* synthetic */ int j;

    public /* synthetic */ AuctionActions(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.j = i3;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3, 1 and 4, 2 and 5, and 9 and 10 behave the same in pairs, so either number
        // of a pair gives the same result.
        switch (this.j) {
            case 0:
                android.support.v4.media.session.a_2.E(((AuctionDetailItemCallbacks) this.b).fragment).controller.navigate(2131361900);
                return pb.p_2.a;
            case 1:
                android.support.v4.media.session.a_2.E(((AuctionDetailItemCallbacks) this.b).fragment).controller.navigate(2131361880);
                return pb.p_2.a;
            case 2:
                // Instead of a destination id, these kinds pass an
                // AuctionDetailToPhoneVerification built with true to o.
                android.support.v4.media.session.a_2.E(((AuctionDetailItemCallbacks) this.b).fragment).o(new AuctionDetailToPhoneVerification(true));
                return pb.p_2.a;
            case 3:
                android.support.v4.media.session.a_2.E(((AuctionDetailItemCallbacks) this.b).fragment).controller.navigate(2131361900);
                return pb.p_2.a;
            case 4:
                android.support.v4.media.session.a_2.E(((AuctionDetailItemCallbacks) this.b).fragment).controller.navigate(2131361880);
                return pb.p_2.a;
            case 5:
                android.support.v4.media.session.a_2.E(((AuctionDetailItemCallbacks) this.b).fragment).o(new AuctionDetailToPhoneVerification(true));
                return pb.p_2.a;
            case 6:
                SingleAuctionDetailFragment singleAuctionDetailFragment = ((AuctionDetailItemCallbacks) this.b).fragment;
                a2.I_2 navController = android.support.v4.media.session.a_2.E(singleAuctionDetailFragment);
                // The fragment's allAuctions must be set before this kind runs. When it is null,
                // Db.m_2.m is called with the field's name, and if that call returns, throw null
                // raises a NullPointerException.
                Category allAuctions = singleAuctionDetailFragment.allAuctions;
                if (allAuctions != null) {
                    navController.o(new SingleCategoryArgs(allAuctions, null));
                    return pb.p_2.a;
                }
                Db.m_2.m("allAuctions");
                throw null;
            case 9:
                ((AuctionsViewModel) this.b).requestRefresh();
                return pb.p_2.a;
            case 10:
                ((AuctionsViewModel) this.b).requestRefresh();
                return pb.p_2.a;
            case 11:
                ((CategoriesViewModel) this.b).resultLiveData.k(pb.p_2.a);
                return pb.p_2.a;
            case 7: case 8: default:
                throw new IllegalStateException("kind " + this.j + " is in AuctionActionsLibraryCopies, left out of the build");
        }
    }
}
