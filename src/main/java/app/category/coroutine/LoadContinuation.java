/*
 * Carries loadCategories' suspended state in CategoryPickerProvider: the target provider, the last
 * result and a state label. invokeSuspend stores the result, flags the label and re-enters
 * loadCategories with this continuation.
 */
package app.category.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public CategoryPickerProvider target;
    public Object result;
    public int state;
    public final CategoryPickerProvider loader;

    public LoadContinuation(CategoryPickerProvider loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the suspended call is being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.loader.loadCategories(this);
    }
}
