/*
 * Continuation object for GalmeLinService.loadAuctionForLot. It keeps the service, a String and
 * the label between suspensions. On resume it sets the sign bit of label and calls
 * loadAuctionForLot again with a null first argument and itself.
 */
package galmelin.notification;

import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService;

public final class GalmeLinServiceStopContinuation extends vb.c_2 {
    public GalmeLinService L$0;
    public String L$1;
    public int label;
    public Object result;
    public final GalmeLinService this$0;

    public GalmeLinServiceStopContinuation(GalmeLinService galmeLinService, tb.e_2 continuation) {
        super(continuation);
        this.this$0 = galmeLinService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GalmeLinService.loadAuctionForLot(null, this.this$0, this);
    }
}
