/*
 * Holds the suspension state for SplashViewModel.trackSplashScreen: the resumed result, a label
 * and a view model slot. On resumption it re-enters trackSplashScreen with itself.
 */
package app.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreloadContinuation extends ContinuationImpl {
    public SplashViewModel L$0;
    public Object result;
    public int label;
    public final SplashViewModel this$0;

    public PreloadContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the top bit into label and keeps the other bits before the call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackSplashScreen(this);
    }
}
