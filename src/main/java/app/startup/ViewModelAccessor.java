/*
 * Zero-argument supplier for lazy view model lookup on an activity. It returns the activity's
 * default factory, its view model store or its default creation extras. Kinds 0, 3 and 6 give the
 * factory; kinds 1, 4 and 7 give the store; kinds 2, 5 and every other value give the extras.
 */
package app.startup;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelAccessor extends Lambda implements Function0 {
    // Selects which view model accessor is returned.
    public final int kind;

    public final ComponentActivity owner;

    public ViewModelAccessor(ComponentActivity componentActivity, int kind) {
        super(0);
        this.kind = kind;
        this.owner = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Each call queries the activity afresh with nothing cached, so the owner must be at a
        // point where these getters work.
        switch (this.kind) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            case 1:
                return this.owner.getViewModelStore();
            case 2:
                return this.owner.getDefaultViewModelCreationExtras();
            case 3:
                return this.owner.getDefaultViewModelProviderFactory();
            case 4:
                return this.owner.getViewModelStore();
            case 5:
                return this.owner.getDefaultViewModelCreationExtras();
            case 6:
                return this.owner.getDefaultViewModelProviderFactory();
            case 7:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
