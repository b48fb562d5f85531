package app.lotdetail;

import app.auction.dispatch.AuctionBiActionLambda;
import app.auction.items.AuctionDetailController;
import app.auction.items.AuctionItem;
import app.auction.mapper.AuctionDetail;
import app.auction.mapper.AuctionDetailMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the lot detail screen, by kind. 23 is the detail header's favorite
 * toggle: it keeps the new state in the controller, binds the auction again and saves the favourite as the page's
 * favourite box does (the event handler's onSetFavorite).
 */
public final class LotDetailLambda implements Function1<Object, Object> {
    public final Object target;
    public final int kind;
    public final Object value;

    public LotDetailLambda(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object p0) {
        switch (kind) {
            case 23: {
                AuctionDetailController controller = (AuctionDetailController) target;
                controller.isFavorite = (Boolean) p0;
                controller.bindAuction((AuctionDetail) value);
                new AuctionBiActionLambda(2, controller.eventHandler, AuctionItem.class, "onSetFavorite", "onSetFavorite(Lcom/brasario/models/auction/Auction;Z)V", 0, 10)
                        .invoke(AuctionDetailMapper.toSummary((AuctionDetail) value), p0);
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("LotDetailLambda kind " + kind);
        }
    }
}
