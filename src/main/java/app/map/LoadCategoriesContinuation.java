/*
 * Holds the suspended state of AppComponentHolder.loadAuctionsInBounds. label records where the
 * function stopped, and result receives the value it is resumed with. holder and category are
 * fields that function can use to keep values across a suspension.
 */
package app.map;

import alarm.AppComponentHolder;

import com.brasario.models.auction.category.Category;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCategoriesContinuation extends ContinuationImpl {
    public AppComponentHolder holder;
    public Category category;
    public Object result;
    public int label;
    public final AppComponentHolder this$0;

    public LoadCategoriesContinuation(AppComponentHolder appComponentHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = appComponentHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Calls the function again with this continuation, so it carries on from the stored label
        // instead of starting a new load.
        return this.this$0.loadAuctionsInBounds(null, null, this);
    }
}
