/*
 * Holds the suspended state of FavoriteToggler.addFavorite, which keeps toggler, auction, result
 * and label here between suspensions. On resumption invokeSuspend records the result, sets label's
 * sign bit and calls addFavorite again with a null auction and this continuation.
 */
package app.favorites;

import app.auction.mapper.Auction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddFavoriteContinuation extends ContinuationImpl {

    public FavoriteToggler toggler;
    public Auction auction;
    public Object result;
    public int label;
    public final FavoriteToggler owner;

    public AddFavoriteContinuation(FavoriteToggler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addFavorite(null, this);
    }
}
