/*
 * Lets a suspended PlaceBidUseCase.placeBid call resume. invokeSuspend keeps the value it was
 * resumed with and sets label's sign bit. It then calls placeBid again, passing itself as the
 * continuation and null, 0 and null as the other arguments.
 */
package bidding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

	public SuspendContinuation(PlaceBidUseCase impl, Continuation continuation) {
		super(continuation);
		this.delegate = impl;
	}

	public final PlaceBidUseCase delegate;
	public PlaceBidUseCase useCase;
	public Object result;
	public int label;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Flag the resumed state before re-entering the suspending call
		int inc = this.label | Integer.MIN_VALUE;
		this.label = inc;
		return this.delegate.placeBid(null, 0, null, this);
	}
}
