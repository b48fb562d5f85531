/*
 * Writes each SearchQueryResult from LocationViewModel's debounced search pipeline into the view
 * model's searchQueryFlow, which backs the searchQuery StateFlow. invoke makes a fresh copy
 * holding the result through create and then runs invokeSuspend on it, which stores the value and
 * returns without suspending.
 */
package app.location;

import common.Extensions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.SuspendFunction2;
import nl.brasario.auctionplatform.features.locationdialog.model.SearchQueryResult;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchQueryUpdater extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final LocationViewModel viewModel;

    public SearchQueryUpdater(LocationViewModel locationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SearchQueryUpdater searchQueryUpdater = new SearchQueryUpdater(this.viewModel, completion);
        searchQueryUpdater.value = obj;
        return searchQueryUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchQueryUpdater searchQueryUpdater = (SearchQueryUpdater) create((SearchQueryResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchQueryUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Extensions.throwOnFailure(obj);
        SearchQueryResult searchQueryResult = (SearchQueryResult) this.value;
        MutableStateFlow mutableStateFlow = this.viewModel.searchQueryFlow;
        // Retry until compareAndSet succeeds: if another writer changes the value between getValue
        // and compareAndSet, the set fails and the loop reads again, so each call ends with
        // searchQueryResult stored at the moment it succeeds.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), searchQueryResult));
        return Unit.INSTANCE;
    }
}
