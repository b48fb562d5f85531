/*
 * Updates the detail fragment's views and list adapter for each result of the detail load. Every
 * call first hides the error header. An error builds a fallback list with a toolbar, a title
 * header and a button. Loading chooses between controller placeholder items and the full
 * placeholder layout. Success fills the controller's sections, the favourite checkbox and the
 * toolbar, and may show a winner dialog. views holds the content views, which are shown or hidden
 * as a group, and the binding must be set or each access throws.
 */
package app.auctiondetail.ui;

import app.auction.adapter.HeaderItem;
import app.category.CategoryFragmentHandler;
import rootbinding.DetailRootBinding;
import errors.IllegalStateExceptionHelper;
import app.auction.items.AuctionDetailController;
import app.auction.items.AuctionItem;
import app.auction.items.ButtonItem;
import app.category5.CategoryButtonItem;
import app.auction.items.PlaceholderItem;
import app.auction.items.SelectionToolbarItem;
import app.auction.items.SwitchItem;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.list.Margins;
import app.ui.resource.FeedbackStyle;
import common.Extensions;
import app.ui.resource.PlainResource;
import app.auction.ui.ErrorResult;
import app.auction.ui.Result;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;
import theme.StringResolver;
import util.HashCombiner;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.brasario.models.auction.AuctionMini;
import com.brasario.models.auction.category.Category;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionWinnerFragment;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

/**
 * Reacts to each Result for the detail screen: ErrorResult, Loading and SuccessResult each
 * have a branch, and any other type throws. flags.element is shared through a Ref, so an error
 * seen here is remembered until the next idle or success result clears it.
 */
public final class AuctionDetailStateHandler extends Lambda implements Function1 {
    public final SingleAuctionDetailFragment fragment;
    /**
     * Set true by the error branch and read by the next loading result, then cleared by loading
     * and success alike.
     */
    public final Ref.BooleanRef flags;
    /**
     * Content views toggled as a group: made visible on error and success, and hidden only when
     * loading shows the placeholder layout.
     */
    public final List views;

    public AuctionDetailStateHandler(SingleAuctionDetailFragment fragment, Ref.BooleanRef flags, List views) {
        super(1);
        this.fragment = fragment;
        this.flags = flags;
        this.views = views;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;

        SingleAuctionDetailFragment fragment = this.fragment;
        DetailRootBinding binding = fragment.binding;
        // A null binding throws UninitializedPropertyAccessException, so results must arrive only
        // while the binding is set; the same check repeats before each later binding access.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View errorHeader = binding.errorHeader;
        Intrinsics.checkNotNullExpressionValue(errorHeader, "errorHeader");
        // Hidden first on every result; only the error branch, or a loading result that follows an
        // error, makes it visible again.
        errorHeader.setVisibility(8);
        boolean z = result instanceof ErrorResult;
        List views = this.views;
        Ref.BooleanRef flags = this.flags;
        Oa.f_2 adapter = fragment.adapter;
        if (z) {
            // The header title comes from a mini auction looked up by the fragment's erp and
            // product ids; no match or a null title gives an empty string.
            AuctionMini find = fragment.getViewModel().findMini(fragment.getArgs().getErpProductId(), fragment.getArgs().getProductId());
            flags.element = true;

            String title = find != null ? find.getTitle() : null;
            if (title == null) {
                title = "";
            }
            StringResolver resolver = fragment.getThemeProvider();
            String erpProductId = fragment.getViewModel().selectedErpProductId;
            // Variant 8 of AuctionDetailAction is passed to the button item together with the
            // theme resolver and the selected erp product id.
            AuctionDetailAction retryCallback = new AuctionDetailAction(fragment, 8);
            Oa.m_2 placeholder = new PlaceholderItem();
            Oa.m_2 section2 = HashCombiner.newSection(true);
            // The error list holds a toolbar and a title header in one section and the button in
            // another; both sections go under one PlaceholderItem.
            section2.I(qb.q_2.q0(new SpacedBindingItem[]{
                new SelectionToolbarItem(),
                new HeaderItem(
                    new PlainResource(title),
                    8388611,
                    2132083273,
                    new ComponentSettings(null, new Margins(null, 2131165987, 2131165991, 2131165991, 1), null, false, 29),
                    8
                )
            }));

            Oa.m_2 section3 = new Oa.m_2();
            section3.t(new ButtonItem(retryCallback, resolver, erpProductId));
            placeholder.t(section2);
            placeholder.t(section3);
            // Here the adapter call receives only the error list; loading and success results pass
            // the controller to the same call instead.
            adapter.j(android.support.v4.media.session.a_2.Q(placeholder));

            DetailRootBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = binding2.errorHeader;
            Intrinsics.checkNotNullExpressionValue(view2, "errorHeader");
            // The error state shows the error header, hides the placeholder layout and makes every
            // content view visible.
            view2.setVisibility(0);

            DetailRootBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root = (ConstraintLayout) binding3.placeholderLayout.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(8);

            for (View view3 : (List<View>) views) {
                Intrinsics.checkNotNull(view3);
                view3.setVisibility(0);
            }
        } else if (Intrinsics.areEqual(result, Loading.INSTANCE)) {
            // Loaded content is kept only while every content view is still visible
            boolean isLoading;
            // Example: with a loaded auction and three content views all at VISIBLE (0), isLoading
            // stays true, while one view at GONE (8) makes it false. An empty views collection
            // skips the loop and leaves it true.
            if (fragment.getController().auction != null) {
                isLoading = true;
                Iterable iterable = views;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (Object visView : iterable) {
                        Intrinsics.checkNotNull(visView);
                        if (((View) visView).getVisibility() != 0) {
                            isLoading = false;
                            break;
                        }
                    }
                }
            } else {
                isLoading = false;
            }

            // Three outcomes: kept content, or an error just seen, gives the controller its
            // placeholderItems; otherwise the placeholder layout is shown and the content views
            // are hidden.
            if (isLoading) {
                AuctionDetailController controller = fragment.getController();
                controller.I(controller.placeholderItems);
            } else if (!flags.element) {
                DetailRootBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root2 = (ConstraintLayout) binding2.placeholderLayout.root;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                root2.setVisibility(0);

                for (View mediaView : (List<View>) views) {
                    Intrinsics.checkNotNull(mediaView);
                    mediaView.setVisibility(8);
                }
            } else {
                AuctionDetailController controller2 = fragment.getController();
                controller2.I(controller2.placeholderItems);
            }

            DetailRootBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View errorHeader2 = binding4.errorHeader;
            Intrinsics.checkNotNullExpressionValue(errorHeader2, "errorHeader");
            // Visible only when the result before this one was an error. The flag is then cleared,
            // so a second loading result in a row hides the header.
            errorHeader2.setVisibility(flags.element ? 0 : 8);
            adapter.j(android.support.v4.media.session.a_2.Q(fragment.getController()));
            flags.element = false;
        } else if (result instanceof SuccessResult) {
            SuccessResult success = (SuccessResult) result;
            // Cleared before the list is rebuilt, so a following loading result does not bring
            // back the error header.
            flags.element = false;
            adapter.j(android.support.v4.media.session.a_2.Q(fragment.getController()));

            DetailRootBinding binding5 = fragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root3 = (ConstraintLayout) binding5.placeholderLayout.root;
            Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
            root3.setVisibility(8);

            for (View view4 : (List<View>) views) {
                Intrinsics.checkNotNull(view4);
                view4.setVisibility(0);
            }

            AuctionDetailController controller3 = fragment.getController();
            AuctionDetailResult detail = (AuctionDetailResult) success.data;
            controller3.getClass();
            // success.data must be a non-null AuctionDetailResult; null throws here and a
            // different type throws ClassCastException just above.
            Intrinsics.checkNotNullParameter(detail, "data");
            // The loading branch reads this field later to decide whether loaded content exists.
            controller3.auction = detail.getAuctionDetail();
            // The loaded lot gets all sections (the unavailable and preview lots of
            // AuctionDetailStateHandlerLibraryCopies have no state in the tree's model).
            {
                controller3.I(controller3.items);
                // The header's favourite star shows the loaded lot's favourite.
                controller3.isFavorite = Boolean.TRUE.equals(detail.getAuctionDetail().favorite);
                controller3.bindAuction(detail.getAuctionDetail());
                controller3.sellerSection.showResult(detail);
                controller3.detailSection.themeKey = detail.getAuctionDetail().themeName;
                controller3.detailSection.bindAuction(detail.getAuctionDetail(), false);
                Oa.m_2 categorySection = controller3.categorySection;

                Category category = detail.getAuctionDetail().category;
                CategoryButtonItem build = null;
                // A lot without a category leaves build null. Otherwise the button's callback
                // captures the category and calls the event handler's onCategoryClicked with it.
                if (category != null) {
                    app.auction.items.AuctionItem listener = controller3.eventHandler;
                    CategoryFragmentHandler callback = new CategoryFragmentHandler(1, listener, app.auction.items.AuctionItem.class, "onCategoryClicked",
                            "onCategoryClicked(Lcom/brasario/models/auction/category/Category;)V", 0, 25);
                    build = new CategoryButtonItem(category, () -> callback.invoke(category));
                }
                categorySection.I(qb.q_2.r0(build));
                // Only an auction-of-the-day lot gets a switch, set from
                // auctionOfTheDayPushSettingEnabled and bound to onSetAuctionOfTheDayPushSetting;
                // any other lot calls v() on the section instead.
                if (!detail.getAuctionDetail().auctionOfTheDay) {
                    controller3.pushSettingSection.v();
                } else {
                    CategoryFragmentHandler callback2 = new CategoryFragmentHandler(1, controller3.eventHandler, app.auction.items.AuctionItem.class, "onSetAuctionOfTheDayPushSetting",
                            "onSetAuctionOfTheDayPushSetting(Z)V", 0, 24);
                    boolean on = detail.getAuctionDetail().auctionOfTheDayPushSettingEnabled;
                    controller3.pushSettingSection.I(android.support.v4.media.session.a_2.Q(new SwitchItem(on, callback2)));
                }
                // Called after every section has been filled from this result.
                controller3.refresh();
            }

            View favorite = (CheckBox) fragment.getActionsBinding().favorite;
            Intrinsics.checkNotNullExpressionValue(favorite, "favorite");
            // The checkbox is hidden when favourite is null and shown for both true and false.
            favorite.setVisibility(detail.getAuctionDetail().favorite != null ? 0 : 8);

            boolean favorite2 = Intrinsics.areEqual(detail.getAuctionDetail().favorite, Boolean.TRUE);
            // The listener's checked field is set to the new value before setChecked, so a
            // listener that compares against it, as CheckedChangeAdapter does, treats the
            // setChecked call as no change.
            fragment.favoriteCheckedListener.checked = favorite2;
            favorite2 = Intrinsics.areEqual(detail.getAuctionDetail().favorite, Boolean.TRUE);
            ((CheckBox) fragment.getActionsBinding().favorite).setChecked(favorite2);
            fragment.updateToolbar();
            // Only a Closed result that the user won gives success feedback and may show the
            // winner dialog.
            if (detail instanceof AuctionDetailResult.Closed && ((AuctionDetailResult.Closed) detail).getDidWinAuction()) {
                DetailRootBinding binding6 = fragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root4 = binding6.getRoot();
                Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
                Extensions.giveFeedback(root4, FeedbackStyle.SUCCESS);
                List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");

                // Looks for a child fragment tagged AuctionWinnerFragment; found stays null when
                // none matches.
                Iterator it = ((Iterable) fragments).iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object element = it.next();
                    if (Intrinsics.areEqual(((Fragment) element).getTag(), "AuctionWinnerFragment")) {
                        found = element;
                        break;
                    }
                }
                Fragment auctionWinnerFragment = (Fragment) found;
                // The dialog is shown only when no fragment with that tag exists or it is not
                // added, so repeated won results do not stack dialogs.
                if (auctionWinnerFragment == null || !auctionWinnerFragment.isAdded()) {
                    android.support.v4.media.session.a_2.E(fragment).t(2131362014, false);
                    new AuctionWinnerFragment().show(fragment.getChildFragmentManager(), "AuctionWinnerFragment");
                }
            }
            // When a ConnectionChanged result reports it is no longer reconnecting, productKey's
            // current value is given back to productKey.
            AuctionDetailResult.ConnectionChanged changed = detail instanceof AuctionDetailResult.ConnectionChanged ? (AuctionDetailResult.ConnectionChanged) detail : null;
            if (changed != null && !changed.isReconnecting()) {
                androidx.lifecycle.a0_2 liveData = fragment.getViewModel().productKey;
                liveData.k(liveData.d());
            }
        } else {
            // Any Result type other than the three handled above throws.
            throw new IllegalStateExceptionHelper(0);
        }

        return Unit.INSTANCE;
    }
}
