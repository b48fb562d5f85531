/*
 * Calls UserStateSuspend's three-argument invoke straight from Java and reads the Pair it returns.
 * The two FeatureSettings differ in all three flags, giving second FALSE and then TRUE.
 */
package app.auctions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import feature.settings.FeatureSettings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import util.result.Pair;

/** The user is paired with whether the gamification parts stay hidden. */
public class UserStateSuspendTest {
    /**
     * A continuation with an empty context that drops any result; it would be used only if invoke
     * suspended.
     */
    private static final Continuation<Object> COMPLETION = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void gamificationHiddenOnlyWhenTheFeatureIsOff() {
        UserStateSuspend combine = new UserStateSuspend(3, 0, null);
        Object on = combine.invoke(null, new FeatureSettings(false, true, false), COMPLETION);
        Object off = combine.invoke(null, new FeatureSettings(true, false, true), COMPLETION);
        // The cast needs invoke to return without suspending.
        assertEquals(Boolean.FALSE, ((Pair) on).second);
        assertEquals(Boolean.TRUE, ((Pair) off).second);
    }
}
