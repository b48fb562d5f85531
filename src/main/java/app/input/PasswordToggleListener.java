package app.input;

import android.view.View;

import app.home.adapter.CategoryItem;

/**
 * A click listener shared by several views, chosen by kind. Kind 11: a home category button
 * passes its category on to the item's click callback. Kind 23: an inbox row (its message item) handles
 * the click itself.
 */
public final class PasswordToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PasswordToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 11: {
                CategoryItem item = (CategoryItem) target;
                item.onClickCategory.invoke(item.category);
                return;
            }
            case 23:
                ((View.OnClickListener) target).onClick(view);
                return;
            default:
                throw new IllegalStateException("No click handling for kind " + kind);
        }
    }
}
