/*
 * Callback that starts a TealiumEnvironmentJob for the chosen environment. Its invoke method casts
 * the argument to TealiumEnvironment, then hands a new job, together with the view model's io
 * dispatcher, to E_2.w.
 */
package app.testscreen.ui;

import Wc.E_2;

import androidx.lifecycle.u0_2;

import com.brasario.models.user.testscreen.model.TestScreenSettings;

import app.testscreen3.TealiumEnvironmentJob;
import app.testscreen3.TestScreenViewModel;

public final class EnvironmentChangeHandler extends Db.j_2 implements Cb.k {
    @Override
    public final Object invoke(Object value) {
        TestScreenSettings.TealiumEnvironment environment = (TestScreenSettings.TealiumEnvironment) value;
        Db.m_2.f(environment, "p0");
        // The inherited field b must hold a TestScreenViewModel, otherwise this cast throws.
        TestScreenViewModel testScreenViewModel = (TestScreenViewModel) this.b;
        testScreenViewModel.getClass();
        E_2.w(u0_2.n(testScreenViewModel), testScreenViewModel.dispatcher.io, 0, new TealiumEnvironmentJob(testScreenViewModel, environment, null), 2);
        return pb.p_2.a;
    }

    public EnvironmentChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
