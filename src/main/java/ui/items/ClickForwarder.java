/*
 * Click listener that forwards each click on a view to the owning ChoiceItem's onClickListener
 * callback.
 */
package ui.items;

import app.ui.items.ChoiceItem;

import app.util.collections.Intrinsics;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final int kind;
    public final ChoiceItem owner;

    public ClickForwarder(ChoiceItem owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // Case 0 and every other kind value take the same path: each checks the owner for null and
        // then invokes its click callback.
        switch (kind) {
            case 0:
                ChoiceItem choiceItem = this.owner;
                Intrinsics.checkNotNullParameter(choiceItem, "this$0");
                choiceItem.onClickListener.invoke();
                return;
            default:
                ChoiceItem choiceItem2 = this.owner;
                Intrinsics.checkNotNullParameter(choiceItem2, "this$0");
                choiceItem2.onClickListener.invoke();
                return;
        }
    }
}
