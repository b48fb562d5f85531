package app.text;

/** Finishes a data class toString(): builder + last value + closing text. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
