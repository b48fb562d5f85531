package social;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** Argument look-up of the generated navigation Args classes: null check, class loader, key present. */
public final class SocialProvider {
    private SocialProvider() {
    }

    public static boolean containsArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
