package M9;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/**
 * Moshi's JsonReader under its shortened name, handing each call on to the real reader.
 */
public final class y_2 {
    public final JsonReader reader;

    public y_2(JsonReader reader) {
        this.reader = reader;
    }

    /** beginObject */
    public void b() throws IOException {
        reader.beginObject();
    }

    /** endObject */
    public void f() throws IOException {
        reader.endObject();
    }

    /** hasNext */
    public boolean l() throws IOException {
        return reader.hasNext();
    }

    /** selectName: the index of the next name in options, or -1. */
    public int W(w_2 options) throws IOException {
        return reader.selectName(options.options);
    }

    /** skipName */
    public void Z() throws IOException {
        reader.skipName();
    }

    /** skipValue */
    public void a0() throws IOException {
        reader.skipValue();
    }
}
