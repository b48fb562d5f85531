/*
 * Runs one suspending call as a coroutine body: invoke makes a fresh copy through create, which
 * ignores its value argument, and starts it with invokeSuspend. That passes the promo answer to
 * recordPromoAttempt on the view model's scope. The label field steers each resume: 0 makes the
 * call, and 1 means the call already ran, so only its result is checked.
 */
package app.belsadex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The notification promo's answer, kept with its date: push enabled starts the attempts over, any other answer
 * counts one more attempt (PlatformAdapter.recordPromoAttempt).
 */
public final class PromoSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BelsaDexViewModel viewModel;
    public final boolean enabled;
    public int label;

    public PromoSuspendAction(BelsaDexViewModel viewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PromoSuspendAction(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PromoSuspendAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // This is set before the call, so a suspended call resumes into the else branch and
            // the attempt is not recorded twice.
            this.label = 1;
            Object recorded = this.viewModel.scope.recordPromoAttempt(this.enabled, this);
            if (recorded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return recorded;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
