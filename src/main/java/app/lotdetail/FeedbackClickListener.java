/*
 * Click listener that plays the soft feedback style on the clicked view when built with type 0;
 * listeners of any other type ignore the click.
 */
package app.lotdetail;

import android.view.View;

import common.Extensions;
import app.ui.resource.FeedbackStyle;
import app.util.collections.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int type;

    public FeedbackClickListener(int i) {
        this.type = i;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Throws if the click arrives with a null view.
                Intrinsics.checkNotNull(view);
                Extensions.giveFeedback(view, FeedbackStyle.SOFT);
                return;
            default:
                return;
        }
    }
}
