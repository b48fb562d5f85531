package app.startup;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** The language screen's click, run in the splash view model's scope: stores the chosen flag (SplashViewModel.saveFlag). */
public final class SaveFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;
    public final boolean flag;

    public SaveFlagContinuation(SplashViewModel viewModel, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFlagContinuation(this.viewModel, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFlagContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.saveFlag(this.flag);
        return Unit.INSTANCE;
    }
}
