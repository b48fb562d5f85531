/*
 * Standalone static helpers: radix validation, int equality, titlecasing of a single character,
 * and set building that returns either a new LinkedHashSet copy or an immutable singleton.
 */
package app.collections2;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Small helpers on ints, chars and sets that the compiled code calls.
 */
public final class IntUtils {
    private IntUtils() {
    }

    public static int checkRadix(int radix) {
        // Character.MIN_RADIX to MAX_RADIX is 2 to 36; an accepted radix is returned unchanged, so
        // the call can wrap an argument.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    public static boolean areEqual(int first, int second) {
        return first == second;
    }

    public static String titlecase(char c, Locale locale) {
        String upper = String.valueOf(c).toUpperCase(locale);
        if (upper.length() > 1) {
            // When uppercasing expands the character, the first char is kept and the rest is
            // lowercased with Locale.ROOT; the one character tested here keeps its full uppercase
            // form.
            return c == '\u0149' ? upper : upper.charAt(0) + upper.substring(1).toLowerCase(Locale.ROOT);
        }
        // A locale-specific uppercase that differs from the root-locale result is returned as it
        // is; otherwise Character.toTitleCase decides.
        if (!upper.equals(String.valueOf(c).toUpperCase(Locale.ROOT))) {
            return upper;
        }
        return String.valueOf(Character.toTitleCase(c));
    }

    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        // The copy keeps the set's order and appends new elements after it; duplicates are
        // dropped, and the input set is left unchanged.
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        for (T element : elements) {
            result.add(element);
        }
        return result;
    }

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }

    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }

    public static <T> Set<T> singletonSet(T element) {
        return Collections.singleton(element);
    }
}
