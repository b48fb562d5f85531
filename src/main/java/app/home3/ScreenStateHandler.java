/*
 * Applies each screen state the view model emits to JalviRioFragment's views and adapters. invoke
 * stores the state in a fresh handler through create and runs it at once, and nothing suspends.
 * Each branch sets the bound location, the back-press callback and the header adapter's sections
 * in its own way. Success also updates the footer category list and posts a DeferredScrollTask.
 * The binding is checked before each use, and a null binding throws.
 */
package app.home3;

import app.locationdialog.ui.PermissionViewModel;

import app.locationdialog.ui.LocationPermissionItem;

import android.support.v4.media.session.a_2;

import android.view.View;

import app.auction.adapter.LocationAuctionItem;

import app.ui.binding.MainActivityBinding;

import app.category2.CategoryListModel;

import app.collections2.CollectionSizes;

import kotlin.collections.EmptyList;

import com.brasario.models.auction.category.Category;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import errors.IllegalStateExceptionHelper;

import kotlin.jvm.functions.Function2;

import app.util.collections.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.items.ChoiceItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import logger.Logger2;

import logging.LoggerHolder;

import nl.brasario.auctionplatform.features.jalvirio.model.JalviRioScreenState;

import nl.brasario.auctionplatform.features.jalvirio.model.LocationAuction;

import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment;

import app.list.ProgressItemDelegate;

import kotlin.ResultKt;

import sections.ItemSection;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Renders each JalviRioScreenState emitted to it onto the fragment. Initial and
 * PermissionRequired are matched by equality with their singletons, and the other states by type.
 * Every branch except Loading stops the swipe-refresh spinner. A state type that no branch handles
 * throws.
 */
public final class ScreenStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalviRioFragment fragment;
    /**
     * Set only by create; invokeSuspend reads it as a JalviRioScreenState.
     */
    public Object screenState;

    public ScreenStateHandler(JalviRioFragment jalviRioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = jalviRioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScreenStateHandler screenStateHandler = new ScreenStateHandler(this.fragment, continuation);
        screenStateHandler.screenState = obj;
        return screenStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast rejects any value that is not a JalviRioScreenState before a handler is made.
        ScreenStateHandler screenStateHandler = (ScreenStateHandler) create((JalviRioScreenState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        screenStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        JalviRioScreenState jalviRioScreenState = (JalviRioScreenState) this.screenState;
        if (Intrinsics.areEqual(jalviRioScreenState, JalviRioScreenState.Initial.INSTANCE)) {
            // Initial clears the bound location but leaves the header sections and the back-press
            // callback as they were.
            JalviRioFragment.bindLocation(this.fragment, null);
            MainActivityBinding mainActivityBinding = this.fragment.binding;
            if (mainActivityBinding != null) {
                mainActivityBinding.swipeRefreshLayout.setRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (Intrinsics.areEqual(jalviRioScreenState, JalviRioScreenState.PermissionRequired.INSTANCE)) {
            JalviRioFragment.bindLocation(this.fragment, null);
            PermissionViewModel headerAdapter = this.fragment.getHeaderAdapter();
            // The permission item's two clicks are the header's own callbacks cast to
            // FragmentLambda, and the location section then holds only this item.
            headerAdapter.locationState.setItems((Collection) a_2.Q(new LocationPermissionItem((FragmentLambda) headerAdapter.onClickPermission, (FragmentLambda) headerAdapter.onClickShowLocationDialog)));
            MainActivityBinding mainActivityBinding2 = this.fragment.binding;
            if (mainActivityBinding2 != null) {
                mainActivityBinding2.swipeRefreshLayout.setRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (jalviRioScreenState instanceof JalviRioScreenState.Loading) {
            JalviRioFragment.bindLocation(this.fragment, ((JalviRioScreenState.Loading) jalviRioScreenState).getLocation());
            // The back-press callback is turned off while loading; only the Success branch can
            // turn it on again.
            this.fragment.getOnBackPressedCallback().setEnabled(false);
            // The location section is emptied before the spinner check, so old auctions disappear
            // even during a pull-to-refresh.
            this.fragment.getHeaderAdapter().locationState.setItems(EmptyList.INSTANCE);
            MainActivityBinding mainActivityBinding5 = this.fragment.binding;
            if (mainActivityBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (!mainActivityBinding5.swipeRefreshLayout.isRefreshing()) {
                PermissionViewModel headerAdapter2 = this.fragment.getHeaderAdapter();
                // The list's placeholder (its empty state) goes while the auctions load.
                headerAdapter2.removePlaceholder();
                this.fragment.showLoading();
            }
        } else if (jalviRioScreenState instanceof JalviRioScreenState.NoAuctionFound) {
            JalviRioFragment.bindLocation(this.fragment, ((JalviRioScreenState.NoAuctionFound) jalviRioScreenState).getLocation());
            this.fragment.getOnBackPressedCallback().setEnabled(false);
            MainActivityBinding mainActivityBinding8 = this.fragment.binding;
            if (mainActivityBinding8 != null) {
                mainActivityBinding8.swipeRefreshLayout.setRefreshing(false);
                PermissionViewModel headerAdapter3 = this.fragment.getHeaderAdapter();
                // The location section then holds a single ChoiceItem wired to
                // onClickShowLocationDialog.
                headerAdapter3.locationState.setItems((Collection) a_2.Q(new ChoiceItem((FragmentLambda) headerAdapter3.onClickShowLocationDialog)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (jalviRioScreenState instanceof JalviRioScreenState.Error) {
            // Error is the one handled state that does not call bindLocation, so the previous
            // location stays bound.
            this.fragment.getOnBackPressedCallback().setEnabled(false);
            MainActivityBinding mainActivityBinding9 = this.fragment.binding;
            if (mainActivityBinding9 != null) {
                mainActivityBinding9.swipeRefreshLayout.setRefreshing(false);
                // reset clears the header adapter before the error view is switched on.
                this.fragment.getHeaderAdapter().reset();
                this.fragment.setShowError(true);
                Logger2 logger = LoggerHolder.logger;
                ((JalviRioScreenState.Error) jalviRioScreenState).getException();
                logger.getClass();
                logger.log();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (jalviRioScreenState instanceof JalviRioScreenState.Success) {
            JalviRioScreenState.Success success = (JalviRioScreenState.Success) jalviRioScreenState;
            JalviRioFragment.bindLocation(this.fragment, success.getLocation());
            JalviRioFragment jalviRioFragment = this.fragment;
            Category selectedCategory = success.getSelectedCategory();
            // The fragment's category is updated here, so a later map click (ClickActionListener
            // id 4) sends this selection.
            jalviRioFragment.category = selectedCategory;
            this.fragment.setShowError(false);
            MainActivityBinding mainActivityBinding10 = this.fragment.binding;
            if (mainActivityBinding10 != null) {
                mainActivityBinding10.swipeRefreshLayout.setRefreshing(false);
                CategoryListModel footerAdapter = (CategoryListModel) this.fragment.footerAdapter.getValue();
                // The footer marks the selected category by its id, or by null when no category is
                // selected.
                footerAdapter.updateCategories(selectedCategory != null ? selectedCategory.getId() : null, success.getCategories());
                List<Category> categories = success.getCategories();
                Intrinsics.checkNotNullParameter(categories, "<this>");
                // indexOf gives -1 for no match, and the +1 makes that 0; e.g. a category at index
                // 2 gives 3, while no selection or an unlisted one gives 0.
                int indexOf = categories.indexOf(selectedCategory) + 1;
                MainActivityBinding mainActivityBinding11 = this.fragment.binding;
                if (mainActivityBinding11 != null) {
                    // Posting defers the scroll to a later turn of the UI thread, after this
                    // method and the footer update above have finished.
                    mainActivityBinding11.secondaryRecyclerView.post(new DeferredScrollTask(indexOf, 0, this.fragment));
                    PermissionViewModel headerAdapter4 = this.fragment.getHeaderAdapter();
                    List<LocationAuction> locationAuctions = success.getLocationAuctions();
                    headerAdapter4.getClass();
                    Intrinsics.checkNotNullParameter(locationAuctions, "locationAuctions");
                    ItemSection section = headerAdapter4.locationState;
                    Iterable<LocationAuction> iterable = (Iterable) locationAuctions;
                    // One LocationAuctionItem is made per auction, in the same order, each sharing
                    // the header's two callbacks; the list is sized to the input in advance.
                    ArrayList items = new ArrayList(CollectionSizes.sizeOf(iterable));
                    for (LocationAuction locationAuction : iterable) {
                        items.add(new LocationAuctionItem(locationAuction, headerAdapter4.locationCallback, headerAdapter4.permissionCallback, false));
                    }
                    section.setItems(items);
                    // The back-press callback is on only while a category is selected.
                    this.fragment.getOnBackPressedCallback().setEnabled(success.getSelectedCategory() != null);
                    MainActivityBinding mainActivityBinding13 = this.fragment.binding;
                    if (mainActivityBinding13 != null) {
                        View showOnMap = mainActivityBinding13.showOnMap;
                        Intrinsics.checkNotNullExpressionValue(showOnMap, "showOnMap");
                        // 0 is View.VISIBLE, so the show-on-map control appears once a Success
                        // arrives.
                        showOnMap.setVisibility(0);
                        MainActivityBinding mainActivityBinding14 = this.fragment.binding;
                        if (mainActivityBinding14 != null) {
                            // titleView is asked to lay out again after the location and
                            // visibility changes above.
                            mainActivityBinding14.titleView.requestLayout();
                            PermissionViewModel headerAdapter5 = this.fragment.getHeaderAdapter();
                            boolean isLoadingMore = success.isLoadingMore();
                            ItemSection section2 = headerAdapter5.permissionState;
                            // The permissionState section holds one progress item while more
                            // auctions are loading and is emptied otherwise.
                            if (isLoadingMore) {
                                section2.setItems((Collection) a_2.Q(new ProgressItemDelegate()));
                            } else {
                                section2.clear();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // A new JalviRioScreenState type needs its own branch above, or every emission of it
            // reaches this throw.
            throw new IllegalStateExceptionHelper(0);
        }
        return Unit.INSTANCE;
    }
}
