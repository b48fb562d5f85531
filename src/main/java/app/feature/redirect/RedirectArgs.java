/*
 * Holds the redirect dialog's one navigation argument and rebuilds it from a Bundle, rejecting a
 * bundle that lacks the destinationUrl key or maps it to null.
 */
package app.feature.redirect;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The redirect dialog's arguments: the address it opens in the browser.
 */
public final class RedirectArgs implements NavArgs {
    public final String destinationUrl;

    public RedirectArgs(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }

    public static final RedirectArgs fromBundle(Bundle bundle) {
        // The class loader is set before any key is read.
        bundle.setClassLoader(RedirectArgs.class.getClassLoader());
        if (!bundle.containsKey("destinationUrl")) {
            throw new IllegalArgumentException("Required argument \"destinationUrl\" is missing and does not have an android:nullable=\"false\" attribute");
        }
        String destinationUrl = bundle.getString("destinationUrl");
        // containsKey passes for a key stored with a null value, so null is checked separately
        // here.
        if (destinationUrl == null) {
            throw new IllegalArgumentException("Argument \"destinationUrl\" is marked as non-null but was passed a null value.");
        }
        return new RedirectArgs(destinationUrl);
    }
}
