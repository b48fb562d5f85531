/*
 * Zero-argument callback bound to a CategoryFragment, where kind chooses what invoke produces:
 * showing the toolbar, building the list section or list model wired to view-model methods,
 * clearing popup state, or returning the fragment's default view-model factory. Kind 1 nests a
 * kind-0 provider so that the section it builds can show the toolbar again.
 */
package app.category;

import app.auction.dispatch.AuctionActionLambda;
import app.auction.dispatch.AuctionBiActionLambda;
import app.auction.dispatch.MultiLambda;
import app.category2.CategoryListModel;
import app.category2.CategoryListSection;

import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment;

public final class CategoryProvider extends Db.o_2 implements Cb.a_2 {
    public final int kind;

    public final CategoryFragment fragment;

    public CategoryProvider(CategoryFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                fragment.setToolbarVisible(true);
                return pb.p_2.a;
            case 1:
                // The section gets a kind-0 provider, so calling it shows the toolbar again, and
                // favourite toggles go to the view model's toggleFavorite.
                return new CategoryListSection(
                        new CategoryProvider(fragment, 0),
                        new MultiLambda(4, fragment),
                        new AuctionBiActionLambda(2, fragment.getViewModel(), CategoryViewModel.class, "toggleFavorite", "toggleFavorite(Lcom/brasario/models/auction/Auction;Z)V", 0, 4)
                );
            case 2:
                return new CategoryListModel(
                        new CategoryFragmentHandler(1, fragment.getViewModel(), CategoryViewModel.class, "setCategory", "setCategory(Lcom/brasario/models/auction/category/Category;)V", 0, 0),
                        new CategoryFragmentAction(0, fragment.getViewModel(), CategoryViewModel.class, "navigateToParentCategory", "navigateToParentCategory()Z", 8, 0),
                        fragment.getThemeProvider(),
                        new AuctionActionLambda(0, fragment.getViewModel(), CategoryViewModel.class, "openCategoryPicker", "openCategoryPicker()V", 0, 6)
                );
            case 3:
                // Clearing the stored popup and disabling the back callback together means later
                // back presses no longer target a popup that is gone.
                fragment.popupWindow = null;
                fragment.backCallback.setEnabled(false);
                return pb.p_2.a;
            default:
                // Any kind above 3 lands here and returns the fragment's default factory.
                return fragment.getDefaultViewModelProviderFactory();
        }
    }
}
