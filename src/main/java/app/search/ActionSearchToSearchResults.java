/*
 * A navigation action that carries a search query string as the "query" argument, with equality
 * based on that string alone.
 */
package app.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSearchToSearchResults implements NavDirections {

    public final String query;

    public ActionSearchToSearchResults(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        this.query = str;
    }

    @Override
    public final int getActionId() {
        return 2131361919;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing the returned one does not affect later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putString("query", this.query);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSearchToSearchResults)) {
            return false;
        }
        // Equality and hashCode both rest on query only, so two actions for "lamp" are equal and
        // hash alike.
        if (!Intrinsics.areEqual(this.query, ((ActionSearchToSearchResults) obj).query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.append(new StringBuilder("ActionSearchToSearchResults(query="), this.query, ")");
    }
}
