package links;

import android.net.Uri;

/** Told of a link the user opened. */
public interface LinkCallback {
    void onLink(Uri uri);
}
