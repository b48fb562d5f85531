/*
 * Takes the environment picked on the test screen and passes it to m_2.f. It builds a
 * PhoneParseContinuation that carries the fragment's TestScreenSettingsViewModel and that
 * environment. It hands the continuation to E_2.w along with u0_2.n of the same view model, then
 * returns p_2.a. getViewModel is read on every call, so the handler uses the fragment's view model
 * at that moment.
 */
package app.testscreen;

import Db.o_2;

import Db.m_2;

import Cb.k;

import Wc.E_2;

import androidx.lifecycle.u0_2;

import com.brasario.models.user.testscreen.model.TestScreenSettings;

import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenContainerFragment;

import util.result.p_2;

public final class TealiumEnvironmentLambda extends o_2 implements k {
    public final TestScreenContainerFragment this$0;

    public TealiumEnvironmentLambda(TestScreenContainerFragment testScreenContainerFragment) {
        super(1);
        this.this$0 = testScreenContainerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TestScreenSettings.TealiumEnvironment tealiumEnvironment = (TestScreenSettings.TealiumEnvironment) obj;
        m_2.f(tealiumEnvironment, "it");
        TestScreenSettingsViewModel viewModel = this.this$0.getViewModel();
        E_2.w(u0_2.n(viewModel), null, 0, new PhoneParseContinuation(viewModel, tealiumEnvironment, null), 3);
        return p_2.a;
    }
}
