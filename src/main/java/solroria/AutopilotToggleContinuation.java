/*
 * Coroutine body that, when resumed, turns a set of consent-required features on or off in the
 * airship's RemoteDataInfo. When enabling, it ORs the combined flags into the current features;
 * when disabling, it hands the same feature list to disable. It never suspends, and it ends with
 * Unit unless the incoming result is a failure.
 */
package solroria;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import java.util.Arrays;

import nl.brasario.auctionplatform.AuctionPlatformAutopilot;

import remotedata.RemoteDataInfo;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that switches the consent-dependent Airship features on or off.
 */
public final class AutopilotToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final AutopilotController controller;

    public AutopilotToggleContinuation(boolean enabled, AutopilotController controller, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same flag and controller, bound to the new completion;
        // the value argument is ignored.
        return new AutopilotToggleContinuation(this.enabled, this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AutopilotToggleContinuation continuation = (AutopilotToggleContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body at once on the new instance and returns Unit, not the body's
        // result.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int[] features = AuctionPlatformAutopilot.consentRequiredFeatures;
        if (this.enabled) {
            this.controller.airship.h.r(true);
            RemoteDataInfo privacy = this.controller.airship.s;
            // Arrays.copyOf takes the first three entries and pads with zeros if the source array
            // is shorter.
            int[] copy = Arrays.copyOf(features, 3);
            int current = privacy.features;
            // The OR keeps features already set: with current flags c, the new value is
            // combine(copy) | c.
            privacy.setFeatures(RemoteDataInfo.combine(copy) | current);
        } else {
            this.controller.airship.h.r(false);
            RemoteDataInfo privacy = this.controller.airship.s;
            privacy.disable(Arrays.copyOf(features, 3));
        }

        return Unit.INSTANCE;
    }
}
