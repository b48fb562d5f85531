/*
 * Handles clicks for the how-it-works fragment. Kind 0 calls r() on the object that a_2.E returns
 * for the fragment. Any other kind passes that object, together with the spin-the-wheel overlay
 * action id, to O.m_2.z.
 */
package app.howitworks;

import android.support.v4.media.session.a_2;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.gamification.howitworks.presentation.HowItWorksFragment;

public final class HowItWorksClickListener implements View.OnClickListener {
    public final int kind;
    public final HowItWorksFragment fragment;

    public HowItWorksClickListener(HowItWorksFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HowItWorksFragment fragment = this.fragment;
                // A null fragment fails here at click time, not when the listener is built.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                a_2.E(fragment).r();
                break;
            }
            default: {
                HowItWorksFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                O.m_2.z(R.id.action_howItWorksFragment_to_spinTheWheelOverlayFragment, a_2.E(fragment));
                break;
            }
        }
    }
}
