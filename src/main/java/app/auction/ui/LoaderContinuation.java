/*
 * Continuation for a suspending emit on SettingsSuspendRouter: on resumption it stores the value,
 * sets the top bit of state and calls owner.emit again with a null first argument and itself.
 */
package app.auction.ui;

import app.notifications.SettingsSuspendRouter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
        public int state;
        public Object result;
        public final SettingsSuspendRouter owner;
        public LoaderContinuation(SettingsSuspendRouter outerOwner, Continuation cont) {
           super(cont);
            this.owner = outerOwner;
       }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
           this.state |= Integer.MIN_VALUE;
          return this.owner.emit(null, this);
        }

    }
