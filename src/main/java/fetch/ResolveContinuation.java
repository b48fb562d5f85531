/*
 * Resume record for FavoritesStore.resolveFavorite. The store and key fields keep that method's
 * values across suspension. On resumption it saves the result, sets the sign bit of label and
 * calls resolveFavorite again with a null first argument.
 */
package fetch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public FavoritesStore store;
    public String key;
    public int label;
    public Object result;
    public final FavoritesStore owner;

    public ResolveContinuation(FavoritesStore favoritesStore, Continuation continuation) {
        super(continuation);
        this.owner = favoritesStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveFavorite(null, this);
    }
}
