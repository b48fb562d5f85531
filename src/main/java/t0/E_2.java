package t0;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** Shortened name under which small generated helpers were merged. */
public final class E_2 {
    private E_2() {
    }

    /**
     * The start of a generated fromBundle: checks the bundle, gives it the args class's class
     * loader and tells whether it holds key.
     */
    public static boolean r(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
