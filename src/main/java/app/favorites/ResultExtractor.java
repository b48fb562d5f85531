package app.favorites;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import functions.BooleanAction;

import app.auction.mapper.Auction;

public final class ResultExtractor extends FunctionBase implements BooleanAction {

    public static final ResultExtractor INSTANCE = new ResultExtractor(1);

    /**
     * Maps an Auction to its favourites key, the erpProductId. A null argument fails checkNotNullParameter, and a non-Auction
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Auction it = (Auction) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.erpProductId;
    }

    public ResultExtractor(int arity) {
        super(arity);
    }
}
