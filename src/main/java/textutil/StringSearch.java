package textutil;

import kotlin.text.StringsKt;

/**
 * Searches in char sequences; hands on to Kotlin's own string functions.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** Whether text holds keyword anywhere, case counting. */
    public static boolean matchesKeyword(String text, String keyword) {
        return StringsKt.contains(text, keyword, false);
    }

    /** The first n characters of text, or all of it when shorter. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** defaults: bit 2 leaves startIndex at 0, bit 4 leaves ignoreCase at false. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static boolean regionMatchesImpl(CharSequence self, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(self, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
