/*
 * Continuation object for GalmeLinService.fetchCurrentAuction. It keeps the service, the resumed
 * result and the label between suspensions, and on resume it sets the sign bit of label before
 * calling fetchCurrentAuction again with itself.
 */
package galmelin.notification;

import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService;

public final class GalmeLinServiceStartContinuation extends vb.c_2 {
    public GalmeLinService L$0;
    public int label;
    public Object result;
    public final GalmeLinService this$0;

    public GalmeLinServiceStartContinuation(GalmeLinService galmeLinService, tb.e_2 continuation) {
        super(continuation);
        this.this$0 = galmeLinService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GalmeLinService.fetchCurrentAuction(this.this$0, this);
    }
}
