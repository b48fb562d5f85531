package app.location;

import android.support.v4.media.session.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import callbacks.ClickCallback;
import app.city.CityItem;
import app.city.CyclicListAdapter;
import app.city.LoadingItem;
import app.collections2.CollectionSizes;
import common.Extensions;
import app.list.ComponentSettings;
import continuation.Continuation;
import functions.SuspendFunction2;
import app.auction.adapter.HeaderItem;
import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.locationdialog.model.SearchQueryResult;
import nl.brasario.auctionplatform.features.locationdialog.presentation.LocationDialog;
import places.AutoCompleteItem;
import app.ui.resource.AppResource;
import util.result.Unit;
import app.util.collections.Intrinsics;
import sections.AdapterObserver;
import sections.ItemSection;
import suspendimpl.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import validation.ContextValidator;

/**
 * Renders each SearchQueryResult into the dialog list. Idle clears it, History shows recent cities
 * under a header, Success shows matches without one, and anything else shows a single loading row.
 */
public final class SearchResultCollector extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final LocationDialog dialog;

    public SearchResultCollector(LocationDialog locationDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = locationDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SearchResultCollector searchResultCollector = new SearchResultCollector(this.dialog, completion);
        searchResultCollector.value = obj;
        return searchResultCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchResultCollector searchResultCollector = (SearchResultCollector) create((SearchQueryResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchResultCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Extensions.throwOnFailure(obj);
        SearchQueryResult searchQueryResult = (SearchQueryResult) this.value;
        if (Intrinsics.areEqual(searchQueryResult, SearchQueryResult.Idle.INSTANCE)) {
            this.dialog.locationItems.clear();
        } else if (searchQueryResult instanceof SearchQueryResult.History) {
            CyclicListAdapter cyclicListAdapter = this.dialog.locationItems;
            List<AutoCompleteItem> cities = ((SearchQueryResult.History) searchQueryResult).getCities();
            Intrinsics.checkNotNullParameter(cities, "cities");
            // History always sets the "last searched" header, and Success removes it again.
            cyclicListAdapter.setHeader(new HeaderItem(new AppResource(R.string.last_searched), 0, 0, new ComponentSettings(ContextValidator.dimension(R.dimen.bricks_none), null, null, false, 30), 14));
            Iterable<AutoCompleteItem> items = cities;
            // The list is presized from the city count. History rows get a null query, so they
            // carry no search text.
            ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(items));
            for (AutoCompleteItem item : items) {
                // Row clicks go to the adapter's source, which must be a ClickCallback or this
                // cast fails.
                destination.add(new CityItem(item, null, (ClickCallback) cyclicListAdapter.source));
            }
            cyclicListAdapter.update(destination);
        } else if (searchQueryResult instanceof SearchQueryResult.Success) {
            CyclicListAdapter cyclicListAdapter2 = this.dialog.locationItems;
            SearchQueryResult.Success success = (SearchQueryResult.Success) searchQueryResult;
            List<AutoCompleteItem> cities2 = success.getCities();
            String query = success.getQuery();
            Intrinsics.checkNotNullParameter(cities2, "cities");
            Intrinsics.checkNotNullParameter(query, "query");
            // Drop the header and notify the adapter about the changed header rows.
            AdapterObserver header = cyclicListAdapter2.header;
            if (header != null) {
                header.unregisterObserver(cyclicListAdapter2);
                // Counts are taken before and after clearing the header so the reported ranges
                // match what the adapter last showed.
                int oldCount = cyclicListAdapter2.headerCount();
                cyclicListAdapter2.header = null;
                int newCount = cyclicListAdapter2.headerCount();
                // Empty ranges are not reported. Without a header, this whole block is skipped.
                if (oldCount > 0) {
                    cyclicListAdapter2.notifyRemoved(0, oldCount);
                }
                if (newCount > 0) {
                    cyclicListAdapter2.notifyInserted(0, newCount);
                }
            }
            Iterable<AutoCompleteItem> items2 = cities2;
            ArrayList destination2 = new ArrayList(CollectionSizes.sizeOrDefault(items2));
            for (AutoCompleteItem item2 : items2) {
                // Unlike history rows, match rows carry the query text.
                destination2.add(new CityItem(item2, query, (ClickCallback) cyclicListAdapter2.source));
            }
            cyclicListAdapter2.update(destination2);
        } else {
            ItemSection itemSection = this.dialog.locationItems;
            // Any other result type replaces the list with one LoadingItem.
            itemSection.update((Collection) a_2.Q(LoadingItem.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
