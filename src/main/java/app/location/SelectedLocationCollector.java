/*
 * Reacts to each SelectedLocationState by reshaping LocationDialog's views. Idle shows the city
 * list, enables the search field, hides the progress indicator and makes emptyText clickable;
 * Loading does the reverse, so the search field and emptyText take no input while a location is
 * being resolved; Success hides the keyboard, hands the chosen CategoryLocation to
 * JalviRioViewModel through SetLocationLambda and dismisses the dialog. Each branch re-reads
 * dialog.binding before every view access, so it fails fast if the dialog's views are not bound
 * yet.
 */
package app.location;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.u0_2;

import common.Extensions;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineBuilders;
import app.ui.binding.RecyclerProgressBinding;
import errors.IllegalStateExceptionHelper;
import functions.SuspendFunction2;
import app.home3.JalviRioViewModel;
import app.home3.SetLocationLambda;
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation;
import nl.brasario.auctionplatform.features.locationdialog.model.SelectedLocationState;
import nl.brasario.auctionplatform.features.locationdialog.presentation.LocationDialog;
import kotlin.Unit;
import app.util.collections.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiUtils;

public final class SelectedLocationCollector extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final LocationDialog dialog;

    public SelectedLocationCollector(LocationDialog locationDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = locationDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SelectedLocationCollector selectedLocationCollector = new SelectedLocationCollector(this.dialog, completion);
        selectedLocationCollector.value = obj;
        return selectedLocationCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedLocationCollector selectedLocationCollector = (SelectedLocationCollector) create((SelectedLocationState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectedLocationCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Extensions.throwOnFailure(obj);
        // value holds the state passed to create; invokeSuspend reads it once and returns without
        // suspending in every branch.
        SelectedLocationState selectedLocationState = (SelectedLocationState) this.value;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so Idle shows the list and removes the
        // progress indicator from the layout.
        if (Intrinsics.areEqual(selectedLocationState, SelectedLocationState.Idle.INSTANCE)) {
            RecyclerProgressBinding binding = this.dialog.binding;
            // An unset binding throws the uninitialized-property exception here; the throw null
            // after it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View list = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(list, "list");
            list.setVisibility(0);
            RecyclerProgressBinding binding2 = this.dialog.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.searchInput.setEnabled(true);
            RecyclerProgressBinding binding3 = this.dialog.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loadingLocation = binding3.progressIndicator;
            Intrinsics.checkNotNullExpressionValue(loadingLocation, "loadingLocation");
            loadingLocation.setVisibility(8);
            RecyclerProgressBinding binding4 = this.dialog.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // emptyText becomes clickable again; under Loading it is made unclickable so taps on
            // it are ignored while the indicator shows.
            binding4.emptyText.setClickable(true);
        } else if (Intrinsics.areEqual(selectedLocationState, SelectedLocationState.Loading.INSTANCE)) {
            RecyclerProgressBinding binding = this.dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View list2 = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(list2, "list");
            list2.setVisibility(8);
            RecyclerProgressBinding binding2 = this.dialog.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.searchInput.setEnabled(false);
            RecyclerProgressBinding binding3 = this.dialog.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loadingLocation2 = binding3.progressIndicator;
            Intrinsics.checkNotNullExpressionValue(loadingLocation2, "loadingLocation");
            loadingLocation2.setVisibility(0);
            RecyclerProgressBinding binding4 = this.dialog.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.emptyText.setClickable(false);
        } else {
            // Only Idle, Loading and Success are handled; any other SelectedLocationState throws
            // IllegalStateExceptionHelper out of the collector.
            if (!(selectedLocationState instanceof SelectedLocationState.Success)) {
                throw new IllegalStateExceptionHelper(0);
            }
            RecyclerProgressBinding binding = this.dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatEditText appCompatEditText = binding.searchInput;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "searchEditText");
            // The keyboard is hidden first, while the search field is still bound; the save is
            // launched next and the dialog is dismissed last.
            UiUtils.hideKeyboard(appCompatEditText);
            // getPlacesViewModel must return a JalviRioViewModel, or this cast throws
            // ClassCastException.
            JalviRioViewModel jalviRioViewModel = (JalviRioViewModel) this.dialog.getPlacesViewModel();
            CategoryLocation location = ((SelectedLocationState.Success) selectedLocationState).getLocation();
            // The save is launched on JalviRioViewModel rather than the dialog, and dismiss
            // follows without waiting for it.
            CoroutineBuilders.launch(u0_2.n(jalviRioViewModel), null, 0, new SetLocationLambda(jalviRioViewModel, location, null), 3);
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
