/*
 * Click listener for PhoneVerifyFragment, with mode picking the action. Mode 0 turns the view
 * model's loading indicator on, passes a lambda to E_2.w with the scope from u0_2.n, and turns the
 * indicator off once E_2.w returns. Any other mode calls s() on the object that a_2.E returns for
 * the fragment.
 */
package app.phoneverify.ui;

import Wc.E_2;

import android.support.v4.media.session.a_2;
import android.view.View;

import androidx.lifecycle.u0_2;

import app.progress.LoadingState;

import Db.m_2;

import nl.brasario.auctionplatform.features.phoneverify.presentation.PhoneVerifyFragment;

public final class PhoneVerifyClickListener implements View.OnClickListener {
    public final int mode;

    public PhoneVerifyClickListener(PhoneVerifyFragment phoneVerifyFragment, int mode) {
        this.mode = mode;
        this.fragment = phoneVerifyFragment;
    }

    public final PhoneVerifyFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PhoneVerifyFragment phoneVerifyFragment = this.fragment;
                m_2.f(phoneVerifyFragment, "this$0");
                PhoneVerifyViewModel viewModel = phoneVerifyFragment.getViewModel();
                LoadingState loadingState = viewModel.loadingIndicator;
                loadingState.setLoading(true);
                // The lambda ignores its scope argument and passes the view model and the
                // continuation to PhoneNumberEventContinuation; null, 0 and 3 go to E_2.w as
                // given.
                E_2.w(u0_2.n(viewModel), null, 0,
                        (scope, continuation) -> PhoneNumberEventContinuationKt.PhoneNumberEventContinuation(viewModel, (kotlin.coroutines.Continuation) continuation), 3);
                loadingState.setLoading(false);
                return;
            // Every mode except 0 takes this branch.
            default:
                PhoneVerifyFragment phoneVerifyFragment2 = this.fragment;
                m_2.f(phoneVerifyFragment2, "this$0");
                a_2.E(phoneVerifyFragment2).s();
                return;
        }
    }
}
