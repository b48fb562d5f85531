/*
 * A two-argument suspend lambda that scrolls a `GalleryFragment`'s grid to a given item. `create`
 * stores the integer argument in `label`, and `invokeSuspend` scrolls to that position with a zero
 * offset. `invoke` builds a fresh copy per call and runs it at once without suspending.
 */
package app.gallery.carousel;

import functions.SuspendFunction2;

import app.util.collections.Intrinsics;

import androidx.recyclerview.widget.GridLayoutManager;

import nl.brasario.auctionplatform.features.gallery.GalleryFragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GalleryScrollCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Here `label` holds the target adapter position copied from the argument in `create`, not a
     * suspension state.
     */
    public int label;
    public final GalleryFragment fragment;

    public GalleryScrollCoroutine(GalleryFragment galleryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GalleryScrollCoroutine galleryScrollCoroutine = new GalleryScrollCoroutine(this.fragment, continuation);
        // For example, invoking with 5 makes the copy's `label` 5, and the body then scrolls item
        // 5 to the top.
        galleryScrollCoroutine.label = ((Number) obj).intValue();
        return galleryScrollCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int value = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        GalleryScrollCoroutine galleryScrollCoroutine = (GalleryScrollCoroutine) create(Integer.valueOf(value), continuation);
        Unit unit = Unit.INSTANCE;
        galleryScrollCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.label;
        GalleryFragment galleryFragment = this.fragment;
        GridLayoutManager gridLayoutManager = galleryFragment.layoutManager;
        // The fragment's `layoutManager` must be assigned before this lambda runs. Otherwise an
        // uninitialized-property exception naming "layoutManager" is thrown.
        if (gridLayoutManager != null) {
            // An offset of 0 aligns the item's start edge with the grid's start edge.
            gridLayoutManager.scrollToPositionWithOffset(i, 0);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        throw null;
    }
}
