/*
 * Handles two order-details outcomes, chosen by kind. Kind 0 takes a DownloadResult: Failure is
 * reported on the fragment's view, and UrlSuccess navigates to a RedirectToBrowserAction with its
 * URL. Any other kind takes an event that needs storage write access and either shows
 * StorageRationaleDialogFragment or requests the permission directly.
 */
package app.orderdetails;

import a2.I_2;

import app.injection.RedirectToBrowserAction;
import app.result.DownloadResult;
import app.result.Failure;
import app.result.UrlSuccess;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import errors.IllegalStateExceptionHelper;

import functions.BooleanAction;

import util.result.Unit;

import nl.brasario.auctionplatform.features.orderdetails.presentation.OrderDetailsFragment;
import nl.brasario.auctionplatform.features.orderdetails.presentation.StorageRationaleDialogFragment;

public final class StorageRationaleHandler extends FunctionBase implements BooleanAction
{
    public final int kind;
    public final OrderDetailsFragment fragment;

    public StorageRationaleHandler(OrderDetailsFragment fragment,int kind){super(1);    this.kind = kind;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0)
    {
        // The default branch is listed first, but the switch matches by value and every branch
        // returns, so kind 0 still reaches its own case.
        switch(this.kind){default:{

        Intrinsics.checkNotNullParameter((OrderDetailsEvent) p0, "it");
        OrderDetailsFragment orderFragment = this.fragment;
        // When a rationale is due, the dialog comes first and carries an
        // OrderDetailsFragmentSupplier for the fragment; otherwise the request goes straight to
        // permissionLauncher.
        if (orderFragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            new StorageRationaleDialogFragment(new OrderDetailsFragmentSupplier(orderFragment, 0)).show(orderFragment.getChildFragmentManager(), null);
        } else {
            String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            orderFragment.permissionLauncher.a(permissions);
        }
        return Unit.INSTANCE;
    }
            case 0:{

        DownloadResult result = (DownloadResult) p0;
        Intrinsics.checkNotNullParameter(result, "it");
        boolean equals = result.equals(Failure.INSTANCE);
        OrderDetailsFragment orderFragment = this.fragment;
        if (equals) {
            z7.i_2.f(orderFragment.requireView(), 2132017251, 0).i();
        } else {
            // Any result that is neither Failure nor UrlSuccess throws.
            if (!(result instanceof UrlSuccess)) {
                throw new IllegalStateExceptionHelper(0);
            }

            I_2 navController = android.support.v4.media.session.a_2.E(orderFragment);
            String url = ((UrlSuccess) result).url;
            Intrinsics.checkNotNullParameter(url, "url");
            navController.o(new RedirectToBrowserAction(url));
        }
        return Unit.INSTANCE;
    }
        }
    }
}
