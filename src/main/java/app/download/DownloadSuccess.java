/*
 * Successful DownloadResult carrying the downloaded file's Uri, with equality, hash and text form
 * all based on that Uri.
 */
package app.download;

import android.net.Uri;

import app.util.collections.Intrinsics;

public final class DownloadSuccess extends DownloadResult {

    public final Uri uri;

    public DownloadSuccess(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, ((DownloadSuccess) obj).uri);
    }

    @Override
    public final int hashCode() {
        // A DownloadSuccess built with a null uri throws NullPointerException here, while equals
        // accepts null through Intrinsics.areEqual.
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(uri=" + this.uri + ")";
    }
}
