/*
 * Resume record for the static FavoritesStore.toggleFavorite. The store field keeps the method's
 * value across suspension. On resumption it saves the result, sets the sign bit of label and calls
 * toggleFavorite with the owner, false and itself.
 */
package fetch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    public FavoritesStore store;
    public int label;
    public Object result;
    public final FavoritesStore owner;

    public ToggleContinuation(FavoritesStore favoritesStore, Continuation continuation) {
        super(continuation);
        this.owner = favoritesStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FavoritesStore.toggleFavorite(this.owner, false, this);
    }
}
