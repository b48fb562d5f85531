/*
 * Holds the suspended state of ValueHolder.refreshAuction. result receives the value the function
 * is resumed with, label records where it stopped, and auction is a field it can use to keep a
 * value across the suspension.
 */
package app.map;

import app.shared.holder.ValueHolder;

import com.brasario.models.auction.map.MapAuction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapAuctionContinuationWithOwner extends ContinuationImpl {
    public MapAuction auction;
    public Object result;
    public int label;
    public final ValueHolder this$0;

    public MapAuctionContinuationWithOwner(ValueHolder valueHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = valueHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Calls refreshAuction again with this continuation, so it picks up from the stored label.
        return this.this$0.refreshAuction(null, this);
    }
}
