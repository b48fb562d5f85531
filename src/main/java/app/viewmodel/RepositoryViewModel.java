/*
 * Keeps the given repositories in a state holder and exposes them through a read-only state over
 * that same holder; the read-only state is built second so it wraps the field once it is filled.
 */
package app.viewmodel;

import results.EmailSuccessResult;

import flow.CoroutineUtils;
import flow.ReadOnlyState;
import flow.StateHolder;

import androidx.lifecycle.ViewModel;

public abstract class RepositoryViewModel extends ViewModel {
    public final StateHolder repository;
    public final ReadOnlyState loader;

    public RepositoryViewModel(EmailSuccessResult repositories) {
        repository = CoroutineUtils.stateOf(repositories);
        loader = new ReadOnlyState(repository);
    }
}
