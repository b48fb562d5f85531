/*
 * Adapts a four-argument suspend call into an AnalyticsSettingsData value. invoke builds a fresh
 * instance for each call, stores the user, consent settings and notification settings in its
 * fields, and runs invokeSuspend with Unit. invokeSuspend rethrows if it was handed a failure
 * result, and otherwise returns the combined record at once without suspending. The fields exist
 * only to carry the arguments from invoke into invokeSuspend.
 */
package analytics;

import functions.SuspendFunction4;

import com.brasario.models.common.user.User;

import kotlin.ResultKt;

import nl.brasario.auctionplatform.consent.model.ConsentSettings;
import nl.brasario.auctionplatform.settings.model.NotificationSettings;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.result.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnalyticsSettingsContinuation extends SuspendLambda implements SuspendFunction4 {
    public ConsentSettings consentSettings2;
    public NotificationSettings notificationSettings2;
    public User user2;

    public AnalyticsSettingsContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        User user = this.user2;
        ConsentSettings consentSettings = this.consentSettings2;
        NotificationSettings notificationSettings = this.notificationSettings2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new AnalyticsSettingsData(user, consentSettings, notificationSettings);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A new instance per call keeps concurrent invocations from sharing the argument fields;
        // the arity 4 matches the three values plus the continuation.
        AnalyticsSettingsContinuation continuation = new AnalyticsSettingsContinuation(4, (Continuation) obj4);
        continuation.user2 = (User) obj;
        continuation.consentSettings2 = (ConsentSettings) obj2;
        continuation.notificationSettings2 = (NotificationSettings) obj3;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }
}
