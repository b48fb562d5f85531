/*
 * Holds the state of a suspended fetchResult call on the owner and resumes it. invokeSuspend
 * stores the value it was resumed with, marks the state and calls fetchResult again with null,
 * false and this object.
 */
package app.auction.request;

import app.user.RepositoryGuard;

public final class SuspendContinuation extends vb.c_2 {

    public RepositoryGuard delegate;
    public boolean flag;
    public Object result;
    public int state;

    public final RepositoryGuard owner;

    public SuspendContinuation(RepositoryGuard owner, tb.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks a resumption after suspension
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchResult(null, false, this);
    }
}
