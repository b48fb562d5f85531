package Wc;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import builders.BuildersKt;

/** Kotlin's coroutine builders under their shortened name: w is launch (with its default mask), A is runBlocking. */
public final class E_2 {
    private E_2() {
    }

    public static Job w(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context, start, block, defaults);
    }

    /** launch with its start given as CoroutineStart's ordinal plus one (shareIn's launchSharing). */
    public static Job v(int start, Function2 block, CoroutineScope scope, CoroutineContext context) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.values()[start - 1], block);
    }

    public static Object A(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
