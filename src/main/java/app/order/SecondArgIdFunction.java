/*
 * A shared two-argument function that discards the bid update event it receives and returns the id
 * passed as the second argument, once both have passed the non-null checks.
 */
package app.order;

import functions.SuspendFunction2;

import app.auction.event.BidUpdateEvent;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

public final class SecondArgIdFunction extends FunctionBase implements SuspendFunction2 {

    public static final SecondArgIdFunction INSTANCE = new SecondArgIdFunction(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must still be a BidUpdateEvent, or this cast fails even though its
        // value is never used.
        BidUpdateEvent p0 = (BidUpdateEvent) obj;
        String p1 = (String) obj2;
        Intrinsics.checkNotNullParameter(p0, "<unused var>");
        Intrinsics.checkNotNullParameter(p1, "id");
        return p1;
    }

    public SecondArgIdFunction(int arity) {
        super(arity);
    }
}
