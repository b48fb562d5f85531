/*
 * Stateless and shared through INSTANCE. The case analysis follows kind 0 of BidsLoadAction,
 * except that a success is reduced to its getHistoric() list rather than remapped as a whole.
 */
package bids.ui;

import java.util.List;

import nl.brasario.auctionplatform.features.bids.model.HistoricBidAuction;
import nl.brasario.auctionplatform.features.bids.model.RecentAuctions;

import app.auction.ui.ErrorResult;
import app.auction.ui.Result;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;

// Maps a result of recent auctions to a result of only the historic ones.
public final class HistoricBidsMapper extends Db.o_2 implements Cb.k {
    /**
     * Created with 1, the same value the other one-argument callbacks in this package pass to
     * Db.o_2.
     */
    public static final HistoricBidsMapper INSTANCE = new HistoricBidsMapper(1);

    @Override
    public final Object invoke(Object p1) {
        Result it = (Result) p1;
        Db.m_2.c(it);
        Result mapped;
        // An ErrorResult keeps its exception in a new ErrorResult, and Loading is returned as is.
        // A SuccessResult yields a SuccessResult wrapping getHistoric(); any other Result throws
        // A0.d_2.
        if (it instanceof ErrorResult) {
            mapped = new ErrorResult(((ErrorResult) it).exception);
        } else {
            mapped = Loading.INSTANCE;
            if (!it.equals(mapped)) {
                if (!(it instanceof SuccessResult)) {
                    throw new A0.d_2(0);
                }

                List<HistoricBidAuction> historicAuctions = ((RecentAuctions) ((SuccessResult) it).data).getHistoric();
                mapped = new SuccessResult(historicAuctions);
            }
        }

        return mapped;
    }

    public HistoricBidsMapper(int arity) {
        super(arity);
    }
}
