/*
 * Works out the web address the app should use, inside a coroutine. A JVM system property wins
 * whenever it is set; otherwise site picks one of two fixed addresses from the brand flag in the
 * settings. create and invoke build a new instance for each run, and invokeSuspend returns its
 * answer at once without suspending.
 */
package app.analytics2;

import app.storage.HammerStorage;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BaseUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The constructor always sets this to true and create does not pass it on, so on every
     * instance the brand choice rests on the settings alone.
     */
    public final boolean $useAlternateBrand;
    public final HammerStorage $settings;

    public BaseUrlCoroutine(HammerStorage settings, Continuation completion) {
        super(2, completion);
        this.$useAlternateBrand = true;
        this.$settings = settings;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new BaseUrlCoroutine(this.$settings, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BaseUrlCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value handed in is a failed result, it is rethrown here before any lookup.
        ResultKt.throwOnFailure(obj);
        // The setting backend.url points the app at another server, e.g. the stand-in on this machine.
        String configured = System.getProperty("backend.url");
        if (configured != null) return configured;
        return site(this.$useAlternateBrand && this.$settings.isAlternateBrand());
    }

    /** The brand's site, whichever server backend.url names. */
    public static String site(boolean alternateBrand) {
        if (alternateBrand) {
            return "https://www.auctions-b.example";
        }
        return "https://www.auctions-a.example";
    }
}
