/*
 * Combines the latest page number, category and sorting mode into a LoadingState for
 * CategoryViewModel's merged flow. y casts its first three arguments in that order, copies them
 * into a fresh instance bound to the given continuation, and runs invokeSuspend, which builds the
 * LoadingState from the copied fields.
 */
package app.category;

import com.brasario.models.auction.category.Category;

import nl.brasario.auctionplatform.features.category.model.SortingMode;

public final class CategoryModeSuspendLambda extends vb.i_2 implements Cb.p_2<Object, Object, Object, Object, Object> {
    public Category category;
    public int page;
    public SortingMode sortingMode;

    public CategoryModeSuspendLambda(int arity, tb.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        E6.a_2.H(result);
        return new LoadingState(this.category, this.sortingMode, this.page);
    }

    @Override
    public final Object y(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        Category category = (Category) obj2;
        SortingMode sortingMode = (SortingMode) obj3;
        // A new instance per call keeps one emission's values from overwriting another's fields.
        CategoryModeSuspendLambda categoryModeSuspendLambda = new CategoryModeSuspendLambda(4, tb.e_2.of((kotlin.coroutines.Continuation) obj4));
        categoryModeSuspendLambda.page = intValue;
        categoryModeSuspendLambda.category = category;
        categoryModeSuspendLambda.sortingMode = sortingMode;
        return categoryModeSuspendLambda.invokeSuspend(pb.p_2.a);
    }
}
