package M9;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Moshi's JsonWriter under its shortened name, handing each call on to the real writer.
 */
public final class E_2 {
    public final JsonWriter writer;

    public E_2(JsonWriter writer) {
        this.writer = writer;
    }

    /** beginObject */
    public void b() throws IOException {
        writer.beginObject();
    }

    /** endObject */
    public void h() throws IOException {
        writer.endObject();
    }

    /** name */
    public void o(String name) throws IOException {
        writer.name(name);
    }
}
