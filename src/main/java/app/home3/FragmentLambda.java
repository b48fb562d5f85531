package app.home3;

import functions.Function0;

import internal.Lambda;

import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment;

/**
 * Zero-argument callback bound to a fragment, with actionId choosing the action: the fragment's
 * default view model factory. Ids 0 to 4 (the permission request, the location screen, refresh, the
 * header adapter and the category footer model of the area screen's other version, which part 3e's
 * JalviRioFragment builds otherwise) are in FragmentLambdaAreaHeader.
 */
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
            case 1:
            case 2:
            case 3:
            case 4:
                throw new IllegalStateException("kind " + this.actionId + " is in FragmentLambdaAreaHeader, left out of the build");
            // Every id without its own case lands here, not only 5.
            default:
                JalviRioFragment jalviRioFragment6 = this.fragment;
                return jalviRioFragment6.getDefaultViewModelProviderFactory();
        }
    }
}
