/*
 * Wraps Moshi's prepared name options, which y_2.W matches object keys against.
 */
package M9;

import com.squareup.moshi.JsonReader;

/**
 * Moshi's JsonReader.Options under its shortened name.
 */
public final class w_2 {
    public final JsonReader.Options options;

    private w_2(JsonReader.Options options) {
        this.options = options;
    }

    /** Options.of */
    public static w_2 a(String... names) {
        // Order matters: names[i] matches as index i.
        return new w_2(JsonReader.Options.of(names));
    }
}
