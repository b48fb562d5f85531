package textutil;

/**
 * String region comparison: whether self from thisOffset matches other from otherOffset over
 * length chars.
 */
public final class StringsBaseKt {
    private StringsBaseKt() {
    }

    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String self, String other, boolean ignoreCase) {
        return ignoreCase ? self.regionMatches(true, thisOffset, other, otherOffset, length) : self.regionMatches(thisOffset, other, otherOffset, length);
    }
}
