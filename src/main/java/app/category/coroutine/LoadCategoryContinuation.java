/*
 * Carries buildPickerInfo's suspended state in CategoryPickerProvider across resumptions: a
 * spilled value, a category, the last result and the state label. On resume it records the result,
 * flags the label and re-enters buildPickerInfo with this same object.
 */
package app.category.coroutine;

import com.brasario.models.auction.category.Category;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCategoryContinuation extends ContinuationImpl {
    public Object value;
    public Category category;
    public Object result;
    public final CategoryPickerProvider loader;
    public int state;

    public LoadCategoryContinuation(CategoryPickerProvider loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the suspended call is being resumed.
        this.state |= Integer.MIN_VALUE;
        // The first argument is null on re-entry; this continuation is passed so the call can pick
        // up from its recorded state.
        return this.loader.buildPickerInfo(null, this);
    }
}
