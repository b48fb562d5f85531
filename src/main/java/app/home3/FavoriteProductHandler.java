/*
 * Records an analytics event for a clicked item, run as a coroutine body that never suspends. The
 * handler holds the view model and a productId. invoke makes a fresh copy through create and runs
 * it, and invokeSuspend builds a ClickJalviRioEvent for that id and passes it to the Tracker held
 * in the view model's preferences.
 */
package app.home3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import analytics.events.ClickJalviRioEvent;

import kotlin.jvm.functions.Function2;

import app.util.collections.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import composite.CompositeDependency;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.analytics.Tracker;

public final class FavoriteProductHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalviRioViewModel viewModel;
    public final String productId;

    public FavoriteProductHandler(JalviRioViewModel jalviRioViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = jalviRioViewModel;
        this.productId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // productId carries over into each new handler; the scope argument is dropped.
        return new FavoriteProductHandler(this.viewModel, this.productId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FavoriteProductHandler favoriteProductHandler = (FavoriteProductHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        favoriteProductHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CompositeDependency appDelegate = this.viewModel.preferences;
        // getClass only dereferences preferences here, so a null preferences throws
        // NullPointerException before any event is built.
        appDelegate.getClass();
        String productId = this.productId;
        // A null productId throws here, so no event with a null id reaches the tracker.
        Intrinsics.checkNotNullParameter(productId, "productId");
        ClickJalviRioEvent clickJalviRioEvent = new ClickJalviRioEvent(productId);
        ((Tracker) appDelegate.source).trackEvent(clickJalviRioEvent);
        return Unit.INSTANCE;
    }
}
