/*
 * Holds the suspension state for one SettingsSuspendRouter.emit call. On resume it stores the
 * result, sets the sign bit of label and re-enters emit with a null value and this same instance.
 */
package app.home3;

import app.notifications.SettingsSuspendRouter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingsSuspendRouter loader;

   public LoadContinuation(SettingsSuspendRouter loader, Continuation continuation) {
      super(continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.emit(null, this);
   }
}
