/*
 * One-argument callback for the orders screen whose kind picks how its value is handled. Kind 0
 * shows or hides the order banner, 1 stops the swipe-refresh indicator and hands paging data to a
 * collector, 2 acts on a download result, and 3 and higher show an error message with one of two
 * text resources. Most branches read late-initialized fragment properties and throw if those are
 * not yet set.
 */
package app.orders2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.u0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import banners.OrdersBannerModel;

import app.injection.RedirectToBrowserAction;

import callbacks.BooleanAction;

import kotlin.collections.EmptyList;

import concurrency.BuildersKt;

import app.bindings.AuctionHeaderItem;

import crash.CrashReporter;

import app.download.DownloadResult;
import app.result.Failure;
import app.result.UrlSuccess;

import errors.IllegalStateExceptionHelper;

import androidx.paging.PagingData;

import java.util.Collection;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import a2.I_2;

import nl.brasario.auctionplatform.features.orders.presentation.OrdersFragment;

import app.orders3.OrdersBannerItem;

import util.result.Unit;

import sections.ItemSection;


import app.socket.LinkOpenerKt;

/**
 * Reacts to banner, paging, download and message results on the orders screen.
 */
public final class OrdersResultHandler extends FunctionBase implements BooleanAction {
    /**
     * OrdersClickAction builds kinds 3 and 4 for the two message cases.
     */
    public final int kind;
    public final OrdersFragment fragment;

    public OrdersResultHandler(OrdersFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * value is cast to the type each kind expects, and a wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        // kind 0 handles the banner, 1 paging data and 2 a download result. Kind 3 and every other
        // value open a link, with an error message when no app opens it.
        switch (kind) {
            case 0: {
                OrdersBannerModel banner = (OrdersBannerModel) value;
                OrdersListModel listModel = fragment.getOrderListState();
                ItemSection bannerSection = listModel.bannerSection;
                // A null banner and a banner whose visible flag is false both clear the section.
                if (banner != null && banner.visible) {
                    OrdersBannerItem item = new OrdersBannerItem(banner, (OrdersResultHandler) listModel.bannerCallback);
                    bannerSection.setItems((Collection) android.support.v4.media.session.a_2.Q(item));
                } else {
                    bannerSection.setItems(EmptyList.INSTANCE);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                PagingData pagingData = (PagingData) value;
                OrdersFragment ordersFragment = fragment;
                AuctionHeaderItem binding = ordersFragment.binding;
                // binding must be set before paging data arrives, or this branch throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefresh;
                // Refreshing is switched off first, then the paging data goes to
                // launchOrdersCollector together with the fragment.
                swipeRefreshLayout.setRefreshing(false);
                OrdersCollectorKt.launchOrdersCollector(ordersFragment, pagingData);
                return Unit.INSTANCE;
            }
            case 2: {
                DownloadResult downloadResult = (DownloadResult) value;
                Intrinsics.checkNotNullParameter(downloadResult, "it");
                // Failure is matched with equals against its single instance; any other result
                // must be a UrlSuccess.
                boolean failed = downloadResult.equals(Failure.INSTANCE);
                Fragment host = fragment;
                if (failed) {
                    // On failure, the host's view, a fixed text resource and 0 go to a helper, and
                    // i() is called on its result; no navigation happens.
                    z7.i_2.f(host.requireView(), 2132017251, 0).i();
                } else {
                    if (!(downloadResult instanceof UrlSuccess)) {
                        // A DownloadResult that is neither Failure nor UrlSuccess ends here with
                        // an exception.
                        throw new IllegalStateExceptionHelper(0);
                    }

                    I_2 navController = android.support.v4.media.session.a_2.E(host);
                    String url = ((UrlSuccess) downloadResult).url;
                    Intrinsics.checkNotNullParameter(url, "url");
                    // For a UrlSuccess with url u, the fragment navigates with
                    // RedirectToBrowserAction(u).
                    navController.navigate(new RedirectToBrowserAction(url));
                }

                return Unit.INSTANCE;
            }
            case 3: {
                String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "it");
                OrdersFragment ordersFragment = fragment;
                // Both message kinds need binding and crashReporter to be set. They differ only in
                // the text resource passed to showErrorSnackbar.
                AuctionHeaderItem binding = ordersFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // This is the same text resource as in the download failure case; the default
                // branch uses a different one.
                Integer textRes = 2132017251;
                CrashReporter crashReporter = ordersFragment.crashReporter;
                if (crashReporter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
                    throw null;
                }

                // The message, the binding's root view, the resource and the crash reporter all go
                // to showErrorSnackbar. crashReporter must be set, or the branch throws.
                LinkOpenerKt.showErrorSnackbar(message, binding.root, textRes, crashReporter);
                return Unit.INSTANCE;
            }
            // Reached by kind 4 and by any other value above 3.
            default: {
                String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "it");
                OrdersFragment ordersFragment = fragment;
                AuctionHeaderItem binding = ordersFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Integer textRes = 2132017245;
                CrashReporter crashReporter = ordersFragment.crashReporter;
                if (crashReporter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
                    throw null;
                }

                LinkOpenerKt.showErrorSnackbar(message, binding.root, textRes, crashReporter);
                return Unit.INSTANCE;
            }
        }
    }
}
