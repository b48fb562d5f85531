package app.dispatch;

import functions.Callback2;

/**
 * A callback without arguments over two captured values, chosen by kind: kind 1 runs the second,
 * a callback (the category list's loader runs it as it starts: the toolbar shows). No file shows
 * what another kind does.
 */
public final class PairedLambda implements Callback2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairedLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return ((kotlin.jvm.functions.Function0) second).invoke();
        }
        throw new UnsupportedOperationException("PairedLambda kind " + kind + ": its work is shown in no file");
    }
}
