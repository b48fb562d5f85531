package solroria;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;


import app.util.collections.Intrinsics;

import request.RequestInfo;

/**
 * Clickable span that triggers callbacks.
 */
public final class ClickableLinkSpan extends ClickableSpan {

    public final int kind; // Selects how the argument is read
    public final Cb.a_2 action; // The Kotlin Function0, which callbacks.Callback2 and handlers.DetailCallback both stand for
    public final Object argument;

    public ClickableLinkSpan(Object action, int kind, Object argument) {
        this.kind = kind;
        // The cast happens here, so an action that is not a Function0 fails at construction rather
        // than on click.
        this.action = (Cb.a_2) action;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "v");
                this.action.invoke();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "v");
                this.action.invoke();
                break;
            }
        }

    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // kind 0 needs argument to be a TaggedLogger and uses its level as the text color; any
        // other kind needs a RequestInfo and uses its version. A mismatch throws
        // ClassCastException while drawing.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(paint, "ds");
                paint.setColor(((TaggedLogger) this.argument).level);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(paint, "ds");
                paint.setColor(((RequestInfo) this.argument).version);
                break;
            }
        }

    }
}
