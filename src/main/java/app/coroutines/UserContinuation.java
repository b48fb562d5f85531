/*
 * Continuation frame that resumes CategoryFlow.emit: it stores the resumed result, sets the sign
 * bit of label, and calls emit with a null value and itself.
 */
package app.coroutines;

import kotlinx.coroutines.flow.FlowCollector;

import com.brasario.models.common.user.User;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final CategoryFlow owner;
    /**
     * The fields from dispatcher to items are neither read nor written in this class.
     */
    public CategoryFlow dispatcher;
    public FlowCollector flow;
    public User user;
    public List pages;
    public List items;

    public UserContinuation(final CategoryFlow p1, final Continuation p2) {
        super(p2);
        this.owner = p1;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, (Continuation)this);
    }
}
