package app.list;

import app.util.collections.FunctionBase;

import functions.Callback2;

import util.result.Unit;

/**
 * A {@link Callback2} that runs one of the load-state reactions of a {@link PagedLoaderViewModel},
 * chosen by its kind.
 */
public final class ActionRunner extends FunctionBase implements Callback2 {

    public final PagedLoaderViewModel owner;
    public final int kind;

    public ActionRunner(PagedLoaderViewModel attached, int kind) {
        super(0);
        this.kind = kind;
        owner = attached;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Add loading state
                final PagedLoaderViewModel childViewModel = owner;
                // The guard means repeated loading events attach the progress row only when
                // isLoading reports false.
                if (!childViewModel.isLoading()) {
                    childViewModel.setLoading(true);
                }
                return Unit.INSTANCE;
            case 1:
                // Clear loading state
                final PagedLoaderViewModel vm = owner;
                vm.setLoading(false);
                // onStart runs only after loading is cleared. A null callback is skipped.
                Callback2 onStart = vm.onStart;
                if (onStart != null) {
                    onStart.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // Call onStop callback
                Callback2 onStop = owner.onStop;
                if (onStop != null) {
                    onStop.invoke();
                }
                return Unit.INSTANCE;
            // This branch covers kind 3 and any other kind value.
            default:
                // Remove loading state
                owner.setLoading(false);
                return Unit.INSTANCE;
        }
    }
}
