package textutil;

import kotlin.text.StringsKt;

/** Kotlin's string checks (kotlin.text.StringsKt) under the name their callers use. */
public final class RegionMatcher {
    private RegionMatcher() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
