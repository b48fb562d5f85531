/*
 * Saved locals (step, user), the resumed value and the state label let FreshchatManager.updateUser
 * continue after a suspension point. Resuming re-enters updateUser with this object as its
 * continuation.
 */
package app.freshchat;

import com.brasario.models.common.user.User;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation state for FreshchatManager.updateUser.
public final class LookupContinuation extends ContinuationImpl {
    public FreshchatManager step;
    public User user;

    public Object result;
    public int label;
    public final FreshchatManager owner;

    public LookupContinuation(FreshchatManager freshchatManager, Continuation continuation) {
        super(continuation);
        this.owner = freshchatManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption rather than a new call. The null user is a
        // placeholder, because the saved state is read back from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateUser((User) null, (Continuation) this);
    }
}
