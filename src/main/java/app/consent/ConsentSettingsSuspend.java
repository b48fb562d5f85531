/*
 * A two-argument suspend lambda that ignores its inputs and resolves to the ConsentSettings
 * captured when it was built. invoke makes a fresh copy through create and runs it with Unit.
 * invokeSuspend rethrows a failed result before returning the settings.
 */
package app.consent;

import kotlin.jvm.functions.Function2;

import nl.brasario.auctionplatform.consent.model.ConsentSettings;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ConsentSettingsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentSettings settings;

    public ConsentSettingsSuspend(ConsentSettings consentSettings, Continuation continuation) {
        super(2, continuation);
        this.settings = consentSettings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped, and the copy reuses the captured settings.
        return new ConsentSettingsSuspend(settings, continuation);
    }

    @Override
    public final Object invoke(Object consentSettings, Object continuation) {
        // The first argument is cast to ConsentSettings even though it is never used, so a value
        // of another type throws ClassCastException.
        return ((ConsentSettingsSuspend) create((ConsentSettings) consentSettings, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.settings;
    }
}
