package login;

import android.view.View;

import app.popup.ButtonItem;
import app.popup.SeeMoreItem;

/**
 * A row's click, chosen by kind over the item that holds the action: 3 runs a button row's onClick, 4 a see-more
 * row's onClickSeeMore.
 */
public final class EmailLoginEvents implements View.OnClickListener {
    public final int kind;
    public final Object item;

    public EmailLoginEvents(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((ButtonItem) item).onClick.invoke();
                break;
            case 4:
                ((SeeMoreItem) item).onClickSeeMore.invoke();
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
