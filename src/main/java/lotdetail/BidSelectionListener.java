package lotdetail;

import bids.GalmeLinItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A listener of one kind over a row's binding and item. Kind 28: a bid row's inline bid component
 * changed its selected bid; the amount goes to the row's onSelectedBidChanged with the row's auction.
 */
public final class BidSelectionListener implements Function1<Integer, Unit> {
    public final Object binding;
    public final int kind;
    public final Object item;

    public BidSelectionListener(Object binding, int kind, Object item) {
        this.binding = binding;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Unit invoke(Integer amount) {
        switch (kind) {
            case 28:
                GalmeLinItem row = (GalmeLinItem) item;
                row.onSelectedBidChanged.invoke(amount, row.auction.getAuction());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("BidSelectionListener kind " + kind + " is in no file of the tree");
        }
    }
}
