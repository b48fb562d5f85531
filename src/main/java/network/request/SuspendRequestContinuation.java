/*
 * Holds the paused state of the owner's fetchPartnerInfo call, including the resume result, the
 * state label and a saved key, and re-enters fetchPartnerInfo with itself when resumed.
 */
package network.request;

import app.coroutines.BaseContinuation;

import app.ui.binding.TaggedWrapper;

import kotlin.coroutines.Continuation;

public final class SuspendRequestContinuation extends BaseContinuation {

    public final TaggedWrapper owner;
    public Object result;
    public int label;
    public String key;

    public SuspendRequestContinuation(TaggedWrapper taggedWrapper, Continuation continuation) {
        super(continuation);
        this.owner = taggedWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets fetchPartnerInfo tell a resume apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPartnerInfo(null, this);
    }
}
