/*
 * Holds a UAirship instance and switches its consent-dependent features on or off by running
 * AutopilotToggleContinuation on the background dispatcher as a suspend call.
 */
package solroria;

import com.urbanairship.UAirship;

import concurrency.BuildersKt;
import concurrency.CoroutineDispatchers;

import kotlin.coroutines.Continuation;

import util.result.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Enables or disables the consent-dependent Airship features.
 */
public final class AutopilotController {
    public final UAirship airship;

    public AutopilotController(UAirship airship) {
        this.airship = airship;
    }

    public final Object setAutopilotEnabled(boolean enabled, Continuation continuation) {
        Object result =
                BuildersKt.withContext(
                        new AutopilotToggleContinuation(enabled, this, (Continuation) null),
                        continuation,
                        CoroutineDispatchers.background);
        // The suspended marker is passed through so that the caller suspends; otherwise the call
        // completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
