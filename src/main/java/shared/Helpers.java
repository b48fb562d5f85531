package shared;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** Helpers of the generated navigation Args and data binding classes. */
public final class Helpers {
    private Helpers() {
    }

    /** Null check, class loader of the Args class, then whether the key is present. */
    public static boolean hasArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** Puts two tag to layout id entries into the map. */
    public static void putPair(int firstId, Map<String, Integer> map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
