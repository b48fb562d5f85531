/*
 * Parses a decimal string into an Integer or a Long, returning null rather than throwing when the
 * text is empty, malformed or out of range. Both methods follow one scheme: an optional leading
 * '+' or '-', then digits accumulated as a negative number so that the minimum value fits.
 * Overflow is checked before each multiply and subtract, and the sign is applied only at the end.
 */
package textutil;

import app.collections2.IntUtils;
import app.util.collections.Intrinsics;

public abstract class NumberParser extends TextParseBase {
    /**
     * A null receiver is rejected by the parameter check; after that every failure is a null
     * return.
     */
    public static Integer toIntOrNull(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        int radix = 10;
        IntUtils.checkRadix(10);
        int length = receiver.length();
        if (length == 0) {
            return null;
        } else {
            int i = 0;
            char firstChar = receiver.charAt(0);
            int firstCharInt = Intrinsics.compare(firstChar, 48);
            boolean isNegative = false;
            // A first character at or above '0' is left to the digit loop, so "a1" fails there
            // through Character.digit; below '0', only '+' or '-' followed by more text is
            // accepted, so "-" or "+" alone gives null.
            if (firstCharInt >= 0) { // no sign prefix
            } else if (length == 1) {
                return null;
            } else if (firstChar == '-') {
                isNegative = true;
                i = 1;
            } else if (firstChar == '+') {
                i++;
            } else {
                return null;
            }
            // Positive input may only reach -MAX_VALUE so that negating it at the end fits;
            // negative input may reach MIN_VALUE.
            int limit = isNegative ? Integer.MIN_VALUE : -2147483647;
            // Starts as a loose threshold; the first time result drops below it, it is tightened
            // to limit / 10, which is -214748364 for both signs.
            int limitForMaxRadix = -59652323;
            int result = 0;
            for (int index = i; index < length; ++index) {
                int digit = Character.digit((int)receiver.charAt(index), radix);
                if (digit < 0) {
                    return null;
                }

                if (result < limitForMaxRadix) {
                    if (limitForMaxRadix == -59652323) {
                        limitForMaxRadix = limit / radix;
                        if (result < limitForMaxRadix) {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }

                result *= radix;
                // Checked before subtracting so result never wraps: for "2147483648", nine digits
                // leave -214748364, and times 10 gives -2147483640, which is below -2147483647 +
                // 8, so the result is null; for "-2147483648" the check passes and the result ends
                // at -2147483648.
                if (result < limit + digit) {
                    return null;
                }

                result -= digit;
            }

            // A negative input returns the accumulated value as is; a positive one is negated,
            // which cannot overflow because result never went below -MAX_VALUE.
            return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
        }
    }

    /**
     * Same scheme as toIntOrNull over long: "9223372036854775807" parses, while
     * "9223372036854775808" gives null.
     */
    public static Long toLongOrNull(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        int radix = 10;
        IntUtils.checkRadix(10);
        int length = receiver.length();
        if (length == 0) {
            return null;
        } else {
            int i = 0;
            char firstChar = receiver.charAt(0);
            int firstCharInt = Intrinsics.compare(firstChar, 48);
            boolean isNegative = false;
            if (firstCharInt >= 0) {
                // no sign prefix
                i = 0;
            } else if (length == 1) {
                return null;
            } else if (firstChar == '-') {
                isNegative = true;
                i = 1;
            } else if (firstChar == '+') {
                i = 1;
            } else {
                return null;
            }

            // As in the int version, the bound for positive input stops one short of MIN_VALUE so
            // the final negation fits.
            long limit = isNegative ? Long.MIN_VALUE : -9223372036854775807L;
            long limitForMaxRadix = -256204778801521550L;
            long result = 0L;

            for (int index = i; index < length; ++index) {
                int digit = Character.digit((int)receiver.charAt(index), radix);
                if (digit < 0) {
                    return null;
                }

                if (result < limitForMaxRadix) {
                    if (limitForMaxRadix == -256204778801521550L) {
                        // limit / 10 is -922337203685477580 for both signs.
                        limitForMaxRadix = limit / (long)radix;
                        if (result < limitForMaxRadix) {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }

                result *= (long)radix;
                if (result < limit + (long)digit) {
                    return null;
                }

                result -= (long)digit;
            }

            return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
        }
    }
}
