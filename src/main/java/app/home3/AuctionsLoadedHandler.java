/*
 * Turns a loaded AuctionsByLocation into a screen state for JalviRioViewModel. create makes a copy
 * of the handler with the emitted value stored in auctions, and invoke runs that copy at once.
 * invokeSuspend picks NoAuctionFound or Success, clears the view model's loadingFlow, and then
 * writes the chosen state into screenState. No step suspends, so invoke returns Unit after the
 * whole update.
 */
package app.home3;

import com.brasario.models.auction.category.Category;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import nl.brasario.auctionplatform.features.jalvirio.model.AuctionsByLocation;
import nl.brasario.auctionplatform.features.jalvirio.model.JalviRioScreenState;
import nl.brasario.auctionplatform.features.jalvirio.model.LocationAuction;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AuctionsLoadedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalviRioViewModel viewModel;
    /**
     * Set only by create; invokeSuspend casts it back to AuctionsByLocation.
     */
    public Object auctions;

    public AuctionsLoadedHandler(JalviRioViewModel jalviRioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = jalviRioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AuctionsLoadedHandler auctionsLoadedHandler = new AuctionsLoadedHandler(this.viewModel, continuation);
        auctionsLoadedHandler.auctions = obj;
        return auctionsLoadedHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh handler for each call keeps each emitted value in its own instance, so calls
        // never share the auctions field.
        AuctionsLoadedHandler auctionsLoadedHandler = (AuctionsLoadedHandler) create((AuctionsByLocation) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        auctionsLoadedHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke passes Unit, so this path
        // continues.
        ResultKt.throwOnFailure(obj);
        AuctionsByLocation auctionsByLocation = (AuctionsByLocation) this.auctions;
        JalviRioScreenState success;
        // An empty auction list yields NoAuctionFound carrying only the location; the category,
        // category list and loading-more flag are not passed on.
        if (auctionsByLocation.getLocationAuctions().isEmpty()) {
            success = new JalviRioScreenState.NoAuctionFound(auctionsByLocation.getLocation());
        } else {
            List<LocationAuction> locationAuctions = auctionsByLocation.getLocationAuctions();
            Category category = auctionsByLocation.getCategory();
            // A missing category or a null title becomes an empty title, e.g. category null gives
            // Success a title of "".
            String title = category != null ? category.getTitle() : null;
            if (title == null) {
                title = "";
            }
            success = new JalviRioScreenState.Success(locationAuctions, title, auctionsByLocation.getCategories(), auctionsByLocation.getLocation(), auctionsByLocation.getCategory(), auctionsByLocation.isLoadingMore());
        }
        JalviRioViewModel jalviRioViewModel = this.viewModel;
        MutableStateFlow stateFlow = jalviRioViewModel.loadingFlow;
        Object current;
        // Atomic update: retry until the compare-and-set succeeds
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, Boolean.FALSE));
        // loadingFlow is cleared before screenState is set, so by the time the new state is
        // written the flag already reads false.
        MutableStateFlow screenState = jalviRioViewModel.screenState;
        Object currentState;
        do {
            currentState = screenState.getValue();
        } while (!screenState.compareAndSet(currentState, success));
        return Unit.INSTANCE;
    }
}
