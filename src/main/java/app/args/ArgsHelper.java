package app.args;

import android.os.Bundle;

import app.bundles.BundleHelper;

/** Argument look-up of generated navigation Args classes; hands on to BundleHelper. */
public final class ArgsHelper {
    private ArgsHelper() {
    }

    /** Gives the bundle the Args class's class loader and tells whether it holds key. */
    public static boolean containsArgument(Bundle bundle, String name, Class argsClass, String key) {
        return BundleHelper.containsArg(bundle, name, argsClass, key);
    }
}
