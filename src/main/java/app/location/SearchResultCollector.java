/*
 * Turns each SearchQueryResult it receives into the contents of LocationDialog's location list,
 * locationItems. Idle empties the list; History shows a last-searched header above the recent
 * cities; Success removes the header and shows the found cities along with the query; any other
 * result hands LoadingItem.INSTANCE, passed through a_2.Q, to the list's update. As with the other
 * collectors here, invoke copies the received value into a new instance via create and runs
 * invokeSuspend once, which never suspends.
 */
package app.location;

import android.support.v4.media.session.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.city.CityItem;
import app.city.CyclicListAdapter;
import app.city.LoadingItem;
import app.collections2.CollectionSizes;
import common.Extensions;
import app.list.ComponentSettings;
import kotlin.coroutines.Continuation;
import functions.SuspendFunction2;
import app.auction.adapter.HeaderItem;
import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.locationdialog.model.SearchQueryResult;
import nl.brasario.auctionplatform.features.locationdialog.presentation.LocationDialog;
import autocomplete.AutoCompleteItem;
import app.ui.resource.AppResource;
import kotlin.Unit;
import app.util.collections.Intrinsics;
import sections.ItemSection;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.ContextValidator;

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
        // Idle is matched by equality with its singleton instance, so any value equal to
        // Idle.INSTANCE empties the list.
        if (Intrinsics.areEqual(searchQueryResult, SearchQueryResult.Idle.INSTANCE)) {
            this.dialog.locationItems.clear();
        } else if (searchQueryResult instanceof SearchQueryResult.History) {
            CyclicListAdapter cyclicListAdapter = this.dialog.locationItems;
            List<AutoCompleteItem> cities = ((SearchQueryResult.History) searchQueryResult).getCities();
            Intrinsics.checkNotNullParameter(cities, "cities");
            // The header text comes from R.string.last_searched, and ComponentSettings is given
            // the R.dimen.bricks_none dimension; the header is set before the rows are replaced.
            cyclicListAdapter.setHeader(new HeaderItem(new AppResource(R.string.last_searched), 0, 0, new ComponentSettings(ContextValidator.dimension(R.dimen.bricks_none), null, null, false, 30), 14));
            Iterable<AutoCompleteItem> items = cities;
            // The list is presized from the cities' count via CollectionSizes.sizeOrDefault; with
            // three recent cities, three CityItems are built, each with a null query and the
            // adapter's source cast to Function1.
            ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(items));
            for (AutoCompleteItem item : items) {
                destination.add(new CityItem(item, null, (kotlin.jvm.functions.Function1) cyclicListAdapter.source));
            }
            cyclicListAdapter.update(destination);
        } else if (searchQueryResult instanceof SearchQueryResult.Success) {
            CyclicListAdapter cyclicListAdapter2 = this.dialog.locationItems;
            SearchQueryResult.Success success = (SearchQueryResult.Success) searchQueryResult;
            List<AutoCompleteItem> cities2 = success.getCities();
            String query = success.getQuery();
            Intrinsics.checkNotNullParameter(cities2, "cities");
            Intrinsics.checkNotNullParameter(query, "query");
            // Drop the header; the list's observers are told of the change.
            cyclicListAdapter2.setHeader(null);
            Iterable<AutoCompleteItem> items2 = cities2;
            ArrayList destination2 = new ArrayList(CollectionSizes.sizeOrDefault(items2));
            for (AutoCompleteItem item2 : items2) {
                // Unlike History rows, each CityItem here carries the query string; for example,
                // two cities found for "am" give two items that both hold "am".
                destination2.add(new CityItem(item2, query, (kotlin.jvm.functions.Function1) cyclicListAdapter2.source));
            }
            cyclicListAdapter2.update(destination2);
        } else {
            // Any result other than Idle, History or Success lands here; the header is left as it
            // was set, and only update is called.
            ItemSection itemSection = this.dialog.locationItems;
            itemSection.update((Collection) a_2.Q(LoadingItem.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
