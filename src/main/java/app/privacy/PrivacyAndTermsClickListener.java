/*
 * Handles clicks for a PrivacyAndTermsFragment, with kind, fixed at construction, picking the
 * action. Kinds 0, 1 and 2 read the fragment's urlProvider and pass its privacyUrl, termsUrl or
 * thirdUrl, cast to String, to fragment.showError. Any other kind navigates to nav_cookie_info
 * through NavHelper. The fragment's urlProvider must be set before a kind 0 to 2 click.
 */
package app.privacy;

import app.util.collections.Intrinsics;

import app.web.ViewModelHost;

import android.support.v4.media.session.a_2;

import android.view.View;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.privacyandterms.presentation.PrivacyAndTermsFragment;

import app.routing.NavHelper;

public final class PrivacyAndTermsClickListener implements View.OnClickListener {
    public final int kind;
    public final PrivacyAndTermsFragment fragment;

    /**
     * The kind given here decides the branch on every click of this listener.
     */
    public PrivacyAndTermsClickListener(PrivacyAndTermsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PrivacyAndTermsFragment fragment = this.fragment;
                Intrinsics.f(fragment, "this$0");
                ViewModelHost urlProvider = fragment.urlProvider;
                if (urlProvider != null) {
                    fragment.showError((String) urlProvider.privacyUrl);
                } else {
                    // A null urlProvider goes to Intrinsics.m and then to throw null, which raises
                    // NullPointerException if m returns. Cases 1 and 2 follow the same path.
                    Intrinsics.m("urlProvider");
                    throw null;
                }
                break;
            case 1:
                PrivacyAndTermsFragment fragment2 = this.fragment;
                Intrinsics.f(fragment2, "this$0");
                ViewModelHost urlProvider2 = fragment2.urlProvider;
                if (urlProvider2 != null) {
                    fragment2.showError((String) urlProvider2.termsUrl);
                } else {
                    Intrinsics.m("urlProvider");
                    throw null;
                }
                break;
            case 2:
                PrivacyAndTermsFragment fragment3 = this.fragment;
                Intrinsics.f(fragment3, "this$0");
                ViewModelHost urlProvider3 = fragment3.urlProvider;
                if (urlProvider3 != null) {
                    fragment3.showError((String) urlProvider3.thirdUrl);
                } else {
                    Intrinsics.m("urlProvider");
                    throw null;
                }
                break;
            default:
                PrivacyAndTermsFragment fragment4 = this.fragment;
                Intrinsics.f(fragment4, "this$0");
                // This branch does not read urlProvider, so it works even before that field is
                // set.
                NavHelper.navigateTo(R.id.nav_cookie_info, a_2.E(fragment4));
                break;
        }
    }
}
