/*
 * Two no-argument callbacks on an AuctionViewModel, picked by $r8$classId. Each sends the view
 * model's navigator a ShowMessageEvent that wraps a2.a_2 of a fixed integer, then returns p_2.a.
 * Kind 0 uses one integer and every other kind uses the other.
 */
package app.auction;

import Db.o_2;

import navigation.ShowMessageEvent;

import util.result.p_2;

public final class ShowMessageLambda extends o_2 implements Cb.a_2 {
    public final int $r8$classId;
    public final AuctionViewModel this$0;

    public ShowMessageLambda(AuctionViewModel auctionViewModel, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = auctionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.this$0.navigator.navigate(new ShowMessageEvent(new a2.a_2(2131361886)));
                return p_2.a;
            default:
                this.this$0.navigator.navigate(new ShowMessageEvent(new a2.a_2(2131361900)));
                return p_2.a;
        }
    }
}
