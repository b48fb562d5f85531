/*
 * A continuation for FlowDispatcher's emit. When resumed, it stores the result and sets the top
 * bit of label, then calls emit again with itself, so the dispatcher continues from label with the
 * stored result.
 */
package app.home2;

import app.category.FlowDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class HomeSuspendContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public FlowCollector collector;
  public final FlowDispatcher dispatcher;

  public HomeSuspendContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
    super(continuation);
    this.dispatcher = flowDispatcher;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the continuation as resumed so the dispatcher picks up the stored result.
    this.label |= Integer.MIN_VALUE;
    // The continuation passes itself, so emit can read label and result on re-entry.
    return this.dispatcher.emit(null, this);
  }
}
