/*
 * Supplies, for a JalviRioFragment, one of six no-argument actions or built objects chosen by
 * actionId. Ids 0 to 2 act at once: 0 requests coarse location, 1 calls O.m_2.z and 2 refreshes.
 * Id 3 builds the header PermissionViewModel wired to the fragment, id 4 builds the footer
 * CategoryListModel, and any other id returns the fragment's default view model factory. The
 * adapters built in 3 and 4 hold callbacks that lead back into the fragment and its view model.
 */
package app.home3;

import app.locationdialog.ui.PermissionViewModel;

import android.support.v4.media.session.a_2;

import app.category.CategoryFragmentAction;

import app.category.CategoryFragmentHandler;

import app.category2.CategoryListModel;

import util.result.Unit;

import app.auction.dispatch.AuctionBiActionLambda;

import app.auction.dispatch.MultiLambda;

import kotlin.jvm.functions.Function0;

import app.util.collections.Intrinsics;

import internal.Lambda;

import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment;

import theme.StringResolver;


public final class FragmentLambda extends Lambda implements Function0 {
    public final int actionId;
    public final JalviRioFragment fragment;

    public FragmentLambda(JalviRioFragment jalviRioFragment, int i) {
        super(0);
        this.actionId = i;
        this.fragment = jalviRioFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                JalviRioFragment jalviRioFragment = this.fragment;
                // Only the coarse location permission is requested here.
                jalviRioFragment.launcher.launch("android.permission.ACCESS_COARSE_LOCATION");
                return Unit.INSTANCE;
            case 1:
                JalviRioFragment jalviRioFragment2 = this.fragment;
                O.m_2.z(2131361936, a_2.E(jalviRioFragment2));
                return Unit.INSTANCE;
            case 2:
                JalviRioFragment jalviRioFragment3 = this.fragment;
                jalviRioFragment3.getViewModel().refresh();
                return Unit.INSTANCE;
            case 3:
                JalviRioFragment jalviRioFragment4 = this.fragment;
                JalviRioViewModel viewModel = jalviRioFragment4.getViewModel();
                // Binds toggleFavorite on the current view model as a two-argument callback; the
                // string is its JVM signature, taking an Auction and a boolean.
                AuctionBiActionLambda toggleFavorite = new AuctionBiActionLambda(2, viewModel, JalviRioViewModel.class, "toggleFavorite", "toggleFavorite(Lcom/brasario/models/auction/Auction;Z)V", 0, 7);
                MultiLambda multiLambda = new MultiLambda(13, jalviRioFragment4);
                // Ids 0, 1 and 2 are reused as the header's click callbacks, and
                // ScreenStateHandler casts onClickPermission and onClickShowLocationDialog back to
                // FragmentLambda, so those arguments must stay FragmentLambda instances.
                FragmentLambda fragmentLambda = new FragmentLambda(jalviRioFragment4, 0);
                FragmentLambda fragmentLambda2 = new FragmentLambda(jalviRioFragment4, 1);
                FragmentLambda fragmentLambda3 = new FragmentLambda(jalviRioFragment4, 2);
                return new PermissionViewModel(multiLambda, toggleFavorite::invoke, fragmentLambda, fragmentLambda2, fragmentLambda3);
            case 4:
                JalviRioFragment jalviRioFragment5 = this.fragment;
                JalviRioViewModel viewModel3 = jalviRioFragment5.getViewModel();
                // setCategory and deselectCategory are bound to the view model the fragment
                // returns now; deselectCategory's signature returns a boolean.
                CategoryFragmentHandler setCategory = new CategoryFragmentHandler(1, viewModel3, JalviRioViewModel.class, "setCategory", "setCategory(Lcom/brasario/models/auction/category/Category;)V", 0, 14);
                JalviRioViewModel viewModel4 = jalviRioFragment5.getViewModel();
                CategoryFragmentAction deselectCategory = new CategoryFragmentAction(0, viewModel4, JalviRioViewModel.class, "deselectCategory", "deselectCategory()Z", 8, 1);
                StringResolver stringResolver = jalviRioFragment5.getStringResolver();
                // stringResolver must be set before the footer model is built; if it is null, this
                // throws.
                if (stringResolver != null) {
                    return new CategoryListModel(setCategory, deselectCategory, stringResolver, null);
                }
                Intrinsics.throwUninitializedPropertyAccessException("stringResolver");
                throw null;
            default:
                JalviRioFragment jalviRioFragment6 = this.fragment;
                // This branch returns a factory rather than Unit, so a caller of invoke can get
                // any object type depending on actionId.
                return jalviRioFragment6.getDefaultViewModelProviderFactory();
        }
    }
}
