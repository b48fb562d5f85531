package app.bundles;

import android.os.Bundle;

/** Argument look-ups of generated navigation Args classes. */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** Sets the bundle's class loader to that of the Args class, then tells if key is present. */
    public static boolean containsArg(Bundle bundle, String name, Class argsClass, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean hasArgument(Bundle bundle, String name, Class argsClass, String key) {
        return containsArg(bundle, name, argsClass, key);
    }
}
