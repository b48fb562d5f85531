package bundles;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presence checks of navigation arguments: the bundle reads its values with the class loader of
 * the arguments class, then tells whether it holds the key (a key holding null counts).
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static boolean hasKey(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean hasArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return hasKey(bundle, paramName, argsClass, key);
    }

    public static boolean containsArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return hasKey(bundle, paramName, argsClass, key);
    }
}
