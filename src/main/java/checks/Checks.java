/*
 * Static guards that either return the checked value, so a call can wrap an expression, or throw:
 * NullPointerException for null, IllegalArgumentException for an empty string or a false
 * condition.
 */
package checks;

import android.text.TextUtils;

/** Argument and state checks that throw when a caller breaks them. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }

    public static String notEmpty(String value) {
        // TextUtils.isEmpty counts null as empty too, so a null string gets
        // IllegalArgumentException here, not NullPointerException.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void argument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
