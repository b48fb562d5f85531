/*
 * Base view model that holds a crash reporter, assigned from outside, and turns a BooleanAction or
 * a Flow into a value produced by u0_2.b. createLiveData wraps the action into a function that
 * emits its result and passes that through createLiveDataFromLoader, so both paths end in the same
 * wrapping.
 */
package app.auction.ui;

import androidx.lifecycle.u0_2;
import androidx.lifecycle.z0_2;

import app.util.collections.Intrinsics;

import crash.CrashReporter;

import flow.DelayFlow;
import kotlinx.coroutines.flow.Flow;

import functions.BooleanAction;

public abstract class BaseViewModel extends z0_2 {
        public CrashReporter crashReporter;

       public final CrashReporter getCrashReporter() {
           final CrashReporter reporter = this.crashReporter;
          if (reporter == null) {
              // Throws when read before crashReporter has been assigned.
              Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
               throw null;
         }
          return reporter;
     }

        public final androidx.lifecycle.j_2 createLiveData(final BooleanAction lastDefined) {
            final kotlin.jvm.functions.Function2 continuation = InvokeContinuationKt.emitResultOf(lastDefined);
            return this.createLiveDataFromLoader(new DelayFlow(2, continuation));
       }

        public final androidx.lifecycle.j_2 createLiveDataFromLoader(Flow loader) {
            Intrinsics.checkNotNullParameter(loader, "loader");
            final kotlin.jvm.functions.Function2 continuation = CollectFlowContinuationKt.collectInto(this, loader);
           return u0_2.b(new DelayFlow(2, continuation), null, 3);
       }
    }
