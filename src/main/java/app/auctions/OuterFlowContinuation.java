/*
 * Marks where AchievementBadgeFilter.emit resumes. The resumed value goes into result, the label's
 * sign bit is set to flag the resumption, and emit restarts with a null value and this
 * continuation.
 */
package app.auctions;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class OuterFlowContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AchievementBadgeFilter outer;

    public OuterFlowContinuation(AchievementBadgeFilter achievementBadgeFilter, Continuation continuation) {
        super(continuation);
        this.outer = achievementBadgeFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result and re-enter the suspended call
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
