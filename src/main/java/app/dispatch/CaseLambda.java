package app.dispatch;

import functions.Callback2;

/**
 * A callback without arguments over one captured value, chosen by kind. The category list's
 * loader is given kind 12 over its section as the callback for the end of its pages; no file shows
 * a reaction to that end, so the list just stays as it is. No file shows what any other kind does,
 * so each other throws, naming its kind.
 */
public final class CaseLambda implements Callback2 {
    public final int kind;
    public final Object captured;

    public CaseLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("CaseLambda kind " + kind + ": its work is shown in no file");
    }
}
