/*
 * Navigation directions for action 2131361891 that carry one query string under the "query" key;
 * two instances are equal exactly when their queries match, and the hash comes from the query as
 * well.
 */
package app.injection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.collections.Intrinsics;

import strings.StringUtils;

public final class SearchResultsAction implements NavDirections {
    public final String query;

    public SearchResultsAction(String query) {
        Intrinsics.f(query, "query");
        this.query = query;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to it do not reach this
        // object or later calls.
        Bundle __result = new Bundle();
        __result.putString("query", this.query);
        return __result;
    }

    @Override
    public final int getActionId() {
        return 2131361891;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchResultsAction)) {
            return false;
        }
        SearchResultsAction other = (SearchResultsAction) o;
        if (!Intrinsics.areEqual(this.query, other.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the query alone agrees with equals, which compares only the query.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        // The printed text uses the name ActionGlobalSearchResults, not the class name; for
        // example, query "lamp" prints ActionGlobalSearchResults(query=lamp).
        return StringUtils.build(new StringBuilder("ActionGlobalSearchResults(query="),this.query,")");
    }
}
