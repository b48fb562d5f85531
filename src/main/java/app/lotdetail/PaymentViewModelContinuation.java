/*
 * Resume state for LotViewModel.purchase: invokeSuspend records the resume result, sets the sign
 * bit of label and calls purchase again with this object and a null first argument.
 */
package app.lotdetail;

import kotlin.coroutines.Continuation;
import suspendimpl.ContinuationImpl;

public final class PaymentViewModelContinuation extends ContinuationImpl {
    public LotViewModel savedViewModel;
    public int label;
    public Object result;
    public final LotViewModel owner;

    public PaymentViewModelContinuation(LotViewModel lotViewModel, Continuation continuation) {
        super(continuation);
        this.owner = lotViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LotViewModel.purchase(this.owner, null, this);
    }
}
