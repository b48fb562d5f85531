package app.result;

import java.io.Serializable;

/** Told a result: a count and its payload. */
public interface ResultListener {
    void onResult(int count, Serializable payload);
}
