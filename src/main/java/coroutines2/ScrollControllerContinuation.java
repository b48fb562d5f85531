/*
 * Continuation for ScrollController.scrollTo. On resume, invokeSuspend stores the outcome in
 * result and calls scrollTo again with null and this object, so scrollTo can carry on from the
 * saved label. This class neither reads nor writes savedController or savedValue.
 */
package coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ui.scroll.ScrollController;

public final class ScrollControllerContinuation extends ContinuationImpl {
   public ScrollController savedController;
   public Object savedValue;
   public Object result;
   public int label;
   public final ScrollController this$0;

   public ScrollControllerContinuation(ScrollController controller, Continuation completion) {
      super(completion);
      this.this$0 = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return this.this$0.scrollTo(null, this);
   }
}
