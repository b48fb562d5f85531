/*
 * Holds the state of a suspended resolveCategoryLocation call. invokeSuspend stores the value it
 * was resumed with, marks the state and re-enters the owner's resolveCategoryLocation with false
 * and this object.
 */
package app.auction.state;

public final class CategoryLocationContinuation extends vb.c_2 {

    public Object auction;
    public Object value;
    public boolean flag;
    public Object result;
    public int state;

    public final CategoryLocationProvider owner;

    public CategoryLocationContinuation(CategoryLocationProvider owner, tb.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks a resumption after suspension
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveCategoryLocation(false, this);
    }
}
