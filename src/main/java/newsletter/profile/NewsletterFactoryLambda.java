/*
 * Supplies one of two values for a NewsletterFragment when invoked without arguments; the index
 * given at construction chooses which.
 */
package newsletter.profile;

import functions.Callback2;

import app.util.collections.Intrinsics;
import app.util.collections.FunctionBase;

import androidx.fragment.app.Fragment;

import nl.brasario.auctionplatform.features.profile.sections.newsletter.presentation.NewsletterFragment;

public final class NewsletterFactoryLambda extends FunctionBase implements Callback2 {

    public final int index;
    public final NewsletterFragment fragment;

    public NewsletterFactoryLambda(NewsletterFragment newsletterFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = newsletterFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment.getDefaultViewModelProviderFactory();
            default:
                // Any index other than 0 returns the parent fragment. requireParentFragment throws
                // IllegalStateException when the fragment has no parent fragment, so this branch
                // must run while one exists.
                Fragment fragment = this.fragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment(...)");
                return fragment;
        }
    }
}
