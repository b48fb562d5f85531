/*
 * Back-press handler for the category screen, with kind choosing the action: kind 0 closes the
 * fragment's popup window if one is showing, and any other kind asks the view model to open the
 * parent category.
 */
package app.category;

import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;

import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment;

public final class CategoryBackCallback extends OnBackPressedCallback {
    public final int kind;

    public final CategoryFragment fragment;

    public CategoryBackCallback(CategoryFragment fragment, int kind) {
        // Starts disabled, so it only intercepts back presses after something enables it.
        super(false);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                PopupWindow popupWindow = fragment.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            default:
                fragment.getViewModel().openParentCategory();
                return;
        }
    }
}
