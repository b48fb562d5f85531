/*
 * Continuation frame for ChannelAssociator.associateChannel; on resume it stores the result and
 * re-enters associateChannel with itself.
 */
package app.notifications;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class NestedContinuation extends ContinuationImpl
{
    public int state;
    public Object result;
    public final ChannelAssociator owner;
    public ChannelAssociator source;
    public int label;

    public NestedContinuation(final ChannelAssociator p1, final Continuation p2) {
        super(p2);
        this.owner = p1;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The resume flag goes into state, not label; label and source are left unchanged here.
        this.state |= Integer.MIN_VALUE;
        return this.owner.associateChannel((Continuation)this);
    }
}
