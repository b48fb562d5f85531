/*
 * Suspend lambda that, each time it receives Unit, shows a message event built from resource id
 * 2131361946 on MainActivity. invoke creates a new instance bound to the continuation and runs its
 * body once, synchronously, returning Unit whatever the body gives.
 */
package app.auctions;

import functions.SuspendFunction2;

import outcome.ResultKt;

import navigation.ShowMessageEvent;


import nl.brasario.auctionplatform.features.main.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WelcomeDialogLauncher extends SuspendLambda implements SuspendFunction2 {
        public final MainActivity activity;

        public WelcomeDialogLauncher(final MainActivity activity, final Continuation continuation) {
            super(2, continuation);
            this.activity = activity;
        }

        @Override
        public final Continuation create(final Object o, final Continuation continuation) {
            // The value argument is dropped; the body needs only the captured activity.
            return new WelcomeDialogLauncher(this.activity, continuation);
        }

        @Override
        public final Object invoke(final Object o, final Object o2) {
            final WelcomeDialogLauncher welcomeDialogLauncher = (WelcomeDialogLauncher)this.create((Unit)o, (Continuation)o2);
            final Unit unit = Unit.INSTANCE;
            welcomeDialogLauncher.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(o);
            final ShowMessageEvent event = new ShowMessageEvent(new a2.a_2(2131361946));
            // A new event object is built on every run.
            this.activity.showMessage(event);
            return Unit.INSTANCE;
        }
    }
