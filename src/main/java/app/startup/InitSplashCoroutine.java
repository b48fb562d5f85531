/*
 * Coroutine body run during splash start-up. It reschedules alarms through the event dispatcher
 * and, on API level 23 and above, publishes shortcuts through the app delegate. The body has no
 * suspension point, so invokeSuspend finishes in one pass and returns Unit.
 */
package app.startup;

import kotlinx.coroutines.CoroutineScope;
import app.events2.EventDispatcher;
import app.messaging.AppDelegate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import android.os.Build;

public final class InitSplashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventDispatcher $preferences;
    public final AppDelegate $updater;

    public InitSplashCoroutine(EventDispatcher eventDispatcher, AppDelegate appDelegate, Continuation continuation) {
        super(2, continuation);
        this.$preferences = eventDispatcher;
        this.$updater = appDelegate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitSplashCoroutine(this.$preferences, this.$updater, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs it at once. The first
        // argument must be a CoroutineScope or the cast throws, and it is not stored.
        InitSplashCoroutine initSplashCoroutine = (InitSplashCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initSplashCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result rethrows here before any work, so alarms are left alone when the
        // coroutine resumes with an exception.
        ResultKt.throwOnFailure(obj);
        this.$preferences.rescheduleAlarms();
        // Below API 23 only the alarms are rescheduled, and shortcut publishing is skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            this.$updater.publishShortcuts();
        }
        return Unit.INSTANCE;
    }
}
