/*
 * Handles clicks for an AccountWelcomeFragment. The kind value, fixed at construction, picks the
 * branch: 0 chooses between two back routes, and any other value navigates with an ActionCategory
 * built from the fragment's category.
 */
package app.account.welcome;

import app.util.collections.Intrinsics;

import a2.I_2;

import android.support.v4.media.session.a_2;

import android.view.View;

import com.brasario.models.auction.category.Category;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.login.accountwelcome.AccountWelcomeFragment;

import app.routing.NavHelper;

public final class AccountWelcomeClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountWelcomeFragment fragment;

    public AccountWelcomeClickListener(AccountWelcomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountWelcomeFragment fragment = this.fragment;
                Intrinsics.f(fragment, "this$0");
                I_2 events = a_2.E(fragment);
                Intrinsics.f(events, "<this>");
                // The result of popBackStack with nav_oauth_sign_in and true decides the route.
                // True goes on to nav_sign_in through NavHelper, and false falls back to
                // navigateUp.
                if (events.popBackStack(R.id.nav_oauth_sign_in, true)) {
                    NavHelper.navigateTo(R.id.nav_sign_in, events);
                } else {
                    events.navigateUp();
                }
                break;
            default:
                AccountWelcomeFragment fragment2 = this.fragment;
                Intrinsics.f(fragment2, "this$0");
                I_2 events2 = a_2.E(fragment2);
                // The fragment's injected category (all auctions); it is set before any click.
                Category category = fragment2.category;
                // Only this branch reads category, so kind 0 clicks do not depend on what it
                // holds.
                events2.navigate(new ActionCategory(category));
                break;
        }
    }
}
