/*
 * One click listener serves several controls of a CategoryFragment, and the kind given at
 * construction picks the branch on each click. Kinds 0 and 1 both ask the view model to open the
 * parent category, and call s() on the object E returns for the fragment only when no parent was
 * opened. Kind 2 replaces the sorting popup, kind 3 hands the click to onActionClicked, kind 4
 * advances the view model's page number, and every other kind passes an ActionToAuctionsMap for
 * the selected category to o() on that same E result.
 */
package app.category;

import Zc.w0_2;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.injection.ActionToAuctionsMap;

import com.brasario.models.auction.category.Category;

import nl.brasario.auctionplatform.features.category.model.SortingMode;
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment;

import theme.StringResolver;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;
    /**
     * Fixed per instance; every value other than 0 to 4 falls into the last branch.
     */
    public final int kind;

    public CategoryClickListener(CategoryFragment categoryFragment, int i) {
        this.kind = i;
        this.fragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CategoryFragment backFragment = this.fragment;
                // openParentCategory returns false when the latest page result is not a success or
                // has no parent, so the fallback runs only when nothing was opened.
                if (!backFragment.getViewModel().openParentCategory()) {
                    android.support.v4.media.session.a_2.E(backFragment).s();
                }
                return;
            case 1:
                CategoryFragment upFragment = this.fragment;
                if (!upFragment.getViewModel().openParentCategory()) {
                    android.support.v4.media.session.a_2.E(upFragment).s();
                }
                return;
            case 2:
                CategoryFragment categoryFragment = this.fragment;
                PopupWindow popupWindow = categoryFragment.popupWindow;
                // Dismissing the old popup first keeps a shown window from being left behind once
                // the field points at the new one.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Context requireContext = categoryFragment.requireContext();
                SortingMode sortingMode = (SortingMode) categoryFragment.getViewModel().sortingModeSource.getValue();
                CategoryViewModel viewModel = categoryFragment.getViewModel();
                // A function reference to the view model's setSortMode(SortingMode), handed to the
                // popup together with the current mode read above.
                CategoryFragmentHandler categoryFragmentHandler = new CategoryFragmentHandler(1, viewModel, CategoryViewModel.class, "setSortMode", "setSortMode(Lnl/brasario/auctionplatform/features/category/model/SortingMode;)V", 0, 1);
                StringResolver themeProvider = categoryFragment.getThemeProvider();
                String query = categoryFragment.query;
                CategoryProvider toolbarProvider = new CategoryProvider(categoryFragment, 3);
                categoryFragment.popupWindow = new SortingPopupWindow(requireContext, view, sortingMode, categoryFragmentHandler, themeProvider, query, toolbarProvider);
                categoryFragment.backCallback.setEnabled(true);
                SortingPopupWindow popupWindow2 = categoryFragment.popupWindow;
                if (popupWindow2 != null) {
                    // Shows the new popup under its anchor with no offset and gravity 8388611,
                    // which is Gravity.START.
                    androidx.core.widget.PopupWindowCompat.showAsDropDown(popupWindow2, popupWindow2.anchor, 0, 0, 8388611);
                }
                return;
            case 3:
                CategoryFragment categoryFragment2 = this.fragment;
                categoryFragment2.onActionClicked();
                return;
            case 4:
                CategoryFragment categoryFragment3 = this.fragment;
                w0_2 pages = categoryFragment3.getViewModel().pageNumber;
                // Writes the current value plus one; the view model seeds this flow with 0, so the
                // first click yields 1.
                pages.l(((Number) qb.p_2.O0(pages.a())).intValue() + 1);
                return;
            default:
                CategoryFragment categoryFragment4 = this.fragment;
                a2.I_2 controller = android.support.v4.media.session.a_2.E(categoryFragment4);
                // The cast accepts null, and whatever value d() gives is passed to the action
                // unchanged.
                Category category = (Category) categoryFragment4.getViewModel().selectedCategoryLiveData.d();
                controller.o(new ActionToAuctionsMap(category, null));
                return;
        }
    }
}
