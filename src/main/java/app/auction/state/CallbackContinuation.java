/*
 * Holds the state of a suspended resume call on the owner. invokeSuspend stores the value it was
 * resumed with, marks the state and re-enters resume with null and this object.
 */
package app.auction.state;

public final class CallbackContinuation extends vb.c_2 {

    public PhoneInUseContinuation callback;
    public Object result;
    public int state;

    public final PhoneInUseContinuation owner;

    public CallbackContinuation(PhoneInUseContinuation owner, tb.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks a resumption after suspension
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
