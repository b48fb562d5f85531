package launcher;

import android.content.Context;

/** The application context as a dependency of its own, under a kind that tells its user. */
public final class ContextHelper {
    public final Context context;
    public final int kind;

    public ContextHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
