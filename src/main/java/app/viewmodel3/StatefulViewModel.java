/*
 * Holds a live state value seeded with Unit and exposes stateFlow, derived from it by u0_2.v with
 * a DispatchLambda of kind 26 that receives this view model.
 */
package app.viewmodel3;

import app.auction.ui.BaseViewModel;
import app.callbacks.UserRepository;
import app.dispatch2.DispatchLambda;
import util.result.Unit;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

public final class StatefulViewModel extends BaseViewModel {

    public final UserRepository repository;
    public final a0_2 state;
    public final Z_2 stateFlow;

    public StatefulViewModel(UserRepository repository) {
        this.repository = repository;
        // The mapped state is built only after the repository is set.
        state = new a0_2(Unit.INSTANCE);
        stateFlow = u0_2.v(state,
                new DispatchLambda(26, this));
    }
}
