package navargs;

import android.os.Bundle;

import app.bundles.BundleHelper;

/** Argument look-up of generated navigation Args classes; hands on to BundleHelper. */
public final class NavArgsHelper {
    private NavArgsHelper() {
    }

    /** Gives the bundle the Args class's class loader and tells whether it holds the required key. */
    public static boolean hasRequiredArg(Bundle bundle, String name, Class argsClass, String key) {
        return BundleHelper.containsArg(bundle, name, argsClass, key);
    }
}
