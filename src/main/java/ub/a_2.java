package ub;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Shortened name of Kotlin's CoroutineSingletons: hands on the real suspension marker, which
 * suspend functions return and callers compare by identity.
 */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
