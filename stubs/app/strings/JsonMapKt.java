// Stand-in for the push SDK's string check (not served here), under the name its callers use.
package app.strings;

public final class JsonMapKt {
    private JsonMapKt() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
