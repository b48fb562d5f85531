package F7;

import android.content.Context;

/** Shortened name of the injection graph's context module: a is the context it hands on. */
public final class h_2 {
    public final Context a;

    public h_2(Context a, byte unused) {
        this.a = a;
    }
}
