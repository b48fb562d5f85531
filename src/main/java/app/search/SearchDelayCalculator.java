/*
 * Picks the wait before a search query is applied.
 */
package app.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.search.model.SearchQuery;

public final class SearchDelayCalculator extends Lambda implements Function1 {
    public static final SearchDelayCalculator INSTANCE = new SearchDelayCalculator(1);

    public SearchDelayCalculator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        SearchQuery searchQuery = (SearchQuery) obj;
        Intrinsics.checkNotNullParameter(searchQuery, "it");
        // An empty query or a retry gives 0, and anything else gives 500: "lamp" gives 500, ""
        // gives 0, and a retried "lamp" gives 0.
        if (searchQuery.getQuery().length() == 0 || searchQuery.isRetry()) {
            return 0L;
        }
        return 500L;
    }
}
