/*
 * A two-argument suspend lambda tied to a `GalleryFragment`. When run, it writes -1 under the key
 * "result" into the `SavedStateHandle` of the navigation graph's back stack entry. The integer
 * argument is ignored. `invoke` makes a fresh copy through `create` and runs its body straight
 * away. The body never suspends and always returns `Unit`.
 */
package app.gallery.carousel;

import functions.SuspendFunction2;

import app.util.collections.Intrinsics;

import androidx.navigation.NavController;

import android.support.v4.media.session.a_2;

import androidx.lifecycle.SavedStateHandle;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.gallery.GalleryFragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GalleryResultCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final GalleryFragment fragment;

    public GalleryResultCoroutine(GalleryFragment galleryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GalleryResultCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int value = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        // The incoming value is boxed and handed to `create`, but `create` drops it, so every
        // value leads to the same write.
        GalleryResultCoroutine galleryResultCoroutine = (GalleryResultCoroutine) create(Integer.valueOf(value), continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs directly on the caller's thread, and its return value is discarded in
        // favour of `Unit`.
        galleryResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, this rethrows it before any navigation state
        // is touched.
        ResultKt.throwOnFailure(obj);
        Integer graphId = new Integer(R.id._nav_graph);
        Integer resultValue = new Integer(-1);
        GalleryFragment galleryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(galleryFragment, "<this>");
        NavController navController = a_2.E(galleryFragment).controller;
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // The entry is found by the graph id. `NavController.getBackStackEntry` throws
        // `IllegalArgumentException` when that graph is not on the back stack.
        SavedStateHandle handle = navController.getBackStackEntry(graphId).getSavedStateHandle();
        if (handle != null) {
            // The same -1 value is written each time. Any observer of "result" on that entry sees
            // -1.
            handle.set("result", resultValue);
        }
        return Unit.INSTANCE;
    }
}
