/*
 * Packs two one-argument callbacks on an AuctionViewModel into one class, and $r8$classId picks
 * between them. Kind 0 ignores its argument. It reads savedState's context, graph and destinations
 * as an alarm repository, a favourites store and a user repository, and returns what toUiState
 * makes of H_2.F's result. Any other kind passes its string, with dialogController, to H_2.k and
 * returns p_2.a.
 */
package app.auction;

import Cb.k;

import Db.o_2;

import app.user.repository.UserRepository;

import app.navigation.DeepLinkBuilder;

import kotlinx.coroutines.flow.Flow;
import Zc.x0;

import util.result.p_2;

import app.collections2.H_2;

import alarm2.AlarmRepository;

import app.recentlist.MarkFavoritesContinuation;

import fetch.FavoritesStore;

import flows.FlowSources;

import flowsteps.AuctionFlowStep;

public final class AuctionStateLambda extends o_2 implements k {
    public final int $r8$classId;
    public final AuctionViewModel this$0;

    public AuctionStateLambda(AuctionViewModel auctionViewModel, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = auctionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                p_2 unit = (p_2) obj;
                AuctionViewModel auctionViewModel = this.this$0;
                DeepLinkBuilder deepLinkBuilder = auctionViewModel.savedState;
                // These savedState fields are cast without a check, so a field holding another
                // type throws ClassCastException here.
                Flow flow = FlowSources.of((AlarmRepository) deepLinkBuilder.context);
                return auctionViewModel.toUiState(H_2.F(x0.A(new AuctionFlowStep(deepLinkBuilder, null), flow), (FavoritesStore) deepLinkBuilder.graph, (UserRepository) deepLinkBuilder.destinations, new MarkFavoritesContinuation(3, 2, null)));
            default:
                String str = (String) obj;
                H_2.k(this.this$0.dialogController, str);
                return p_2.a;
        }
    }
}
