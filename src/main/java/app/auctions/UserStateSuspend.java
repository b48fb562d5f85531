/*
 * Combines a User and its FeatureSettings into a Pair of the user and a flag that is true when
 * gamification is off. invoke takes the two values plus a continuation, copies them into a fresh
 * instance and at once runs invokeSuspend, which returns the pair without suspending. Both
 * variants do exactly the same.
 */
package app.auctions;

import com.brasario.models.common.user.User;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import feature.settings.FeatureSettings;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import util.result.Pair;
import kotlin.Unit;

public final class UserStateSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FeatureSettings state;
    public User user;
    public final int variant;

    /**
     * The arity goes straight to SuspendLambda; invoke always passes 3.
     */
    public UserStateSuspend(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                User user = (User) obj;
                var featureSettings = (FeatureSettings) obj2;
                var continuation = (Continuation) obj3;
                // A new instance for each call keeps concurrent calls from overwriting each
                // other's user and state fields.
                var continuationImpl = new UserStateSuspend(3, 0, continuation);
                continuationImpl.user = user;
                continuationImpl.state = featureSettings;
                return continuationImpl.invokeSuspend(Unit.INSTANCE);
            default:
                User user2 = (User) obj;
                var featureSettings2 = (FeatureSettings) obj2;
                var continuation2 = (Continuation) obj3;
                var continuationImpl2 = new UserStateSuspend(3, 1, continuation2);
                continuationImpl2.user = user2;
                continuationImpl2.state = featureSettings2;
                return continuationImpl2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure; invoke always passes Unit, which
                // passes through.
                ResultKt.throwOnFailure(obj);
                // Example: settings with gamificationEnabled true give Pair(user, false), and
                // false gives Pair(user, true); a null state here would throw.
                return new Pair(this.user, !this.state.gamificationEnabled);
            default:
                var suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new Pair(this.user, !this.state.gamificationEnabled);
        }
    }
}
