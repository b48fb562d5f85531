/*
 * Routes taps on the customer service screen to one of three actions, picked by the kind fixed at
 * construction. Kind 0 marks the view model's loading state around handing an EmitTextCoroutine to
 * E_2.w. Kind 1 opens the Freshchat conversation list filtered by tags built from the manager's
 * appId. Any other kind hands a ShowFaqCoroutine to E_2.w. The view model is fetched from the
 * fragment on each tap rather than cached.
 */
package chat.faq;

import app.freshchat.FreshchatManager;
import app.progress.LoadingState;

import Wc.E_2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.u0_2;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.customerservice.presentation.CustomerServiceFragment;

public final class CustomerServiceClickListener implements View.OnClickListener {
    // Selects which of the fragment's buttons this listener serves.
    public final int kind;
    public final CustomerServiceFragment fragment;

    public CustomerServiceClickListener(CustomerServiceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CustomerServiceFragment fragment = this.fragment;
        // Any kind other than 0 or 1 falls through to the FAQ branch, so an unexpected kind still
        // runs that action instead of failing.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CustomerServiceViewModel viewModel = fragment.getViewModel();
                LoadingState loadingIndicator = viewModel.loadingIndicator;
                loadingIndicator.setLoading(true);
                E_2.w(u0_2.n(viewModel), null, 0, new EmitTextCoroutine(viewModel, null), 3);
                loadingIndicator.setLoading(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FreshchatManager freshdeskManager = fragment.getViewModel().freshdeskManager;
                // Calling getClass throws NullPointerException here if the manager is null, before
                // any options are built.
                freshdeskManager.getClass();
                ConversationOptions options = new ConversationOptions();
                Collection collection = (Collection) android.support.v4.media.session.a_2.Q(freshdeskManager.appId);
                Context context = freshdeskManager.context;
                // The tag collection comes from a_2.Q applied to appId, and the second argument of
                // filterByTags is read from resources at tap time.
                Freshchat.showConversations(context, options.filterByTags(collection, context.getString(R.string.freshdesk_tag_filter)));
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CustomerServiceViewModel viewModel2 = fragment.getViewModel();
                E_2.w(u0_2.n(viewModel2), null, 0, new ShowFaqCoroutine(viewModel2, null), 3);
                return;
        }
    }
}
