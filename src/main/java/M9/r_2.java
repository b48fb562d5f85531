package M9;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Moshi's JsonAdapter under its shortened name: reads through y_2 and writes through E_2, and
 * stands as a com.squareup.moshi.JsonAdapter wherever Moshi itself needs one.
 */
public abstract class r_2<T> {
    public abstract T fromJson(y_2 reader) throws IOException;

    public abstract void toJson(E_2 writer, T value) throws IOException;

    /** Reads JSON null as null and writes a null value as JSON null. */
    public final r_2<T> nullSafe() {
        return of(asJsonAdapter().nullSafe());
    }

    JsonAdapter<T> asJsonAdapter() {
        return new JsonAdapter<T>() {
            @Override
            public T fromJson(JsonReader reader) throws IOException {
                return r_2.this.fromJson(new y_2(reader));
            }

            @Override
            public void toJson(JsonWriter writer, T value) throws IOException {
                r_2.this.toJson(new E_2(writer), value);
            }

            @Override
            public String toString() {
                return r_2.this.toString();
            }
        };
    }

    static <T> r_2<T> of(final JsonAdapter<T> adapter) {
        return new r_2<T>() {
            @Override
            public T fromJson(y_2 reader) throws IOException {
                return adapter.fromJson(reader.reader);
            }

            @Override
            public void toJson(E_2 writer, T value) throws IOException {
                adapter.toJson(writer.writer, value);
            }

            @Override
            JsonAdapter<T> asJsonAdapter() {
                return adapter;
            }

            @Override
            public String toString() {
                return adapter.toString();
            }
        };
    }
}
