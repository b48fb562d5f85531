/*
 * UrlState that holds a non-null url. Two Success values are equal when their urls are equal, and
 * the hash code is the url's hash.
 */
package ui.state;

import app.util.collections.Intrinsics;

import app.util.StringUtils;

public final class Success extends UrlState {
    public final String url;

    public Success(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((Success) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // A url of "a" gives "Success(url=a)".
        return StringUtils.appendAndBuild(new StringBuilder("Success(url="), this.url, ")");
    }
}
