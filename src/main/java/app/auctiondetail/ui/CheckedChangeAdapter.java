/*
 * Forwards checkbox changes to a two-argument listener, but only when the new state differs from
 * checked. checked starts false and is never updated here, so only outside code changes it.
 */
package app.auctiondetail.ui;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    /**
     * Example: with checked false, a tick to true is forwarded, and a later call with true is
     * forwarded again until outside code sets checked to true.
     */
    public boolean checked = false;
    public final Function2 listener;

    public CheckedChangeAdapter(Function2 function) {
        this.listener = function;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
        // Programmatic changes that match the stored state are not forwarded
        if (this.checked == checked) {
            return;
        }
        Function2 listener = this.listener;
        listener.invoke(compoundButton, checked);
    }
}
