/*
 * Successful download result that carries a URL; two instances are equal exactly when their URLs
 * are equal, and the hash is the URL's hash.
 */
package app.result;

import app.download.DownloadResult;
import app.util.collections.Intrinsics;

import strings.StringUtils;

public final class UrlSuccess extends DownloadResult {
    public final String url;

    public UrlSuccess(String url) {
        // Rejecting null here lets hashCode and equals use url without null checks.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlSuccess)) {
            return false;
        }
        UrlSuccess other = (UrlSuccess) o;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concatParts(new StringBuilder("Success(url="), this.url, ")");
    }
}
