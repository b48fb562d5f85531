package app.navigation;

import android.os.Bundle;

import app.util.collections.Intrinsics;

/**
 * Checks of navigation argument bundles.
 */
public final class BundleArgs {
    private BundleArgs() {
    }

    /**
     * Reads the bundle with the class loader of the arguments class and tells whether it holds key.
     */
    public static boolean containsArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
