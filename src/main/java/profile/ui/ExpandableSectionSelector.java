/*
 * Holds two shared one-argument functions over expandable sections, told apart by mode. Mode 0
 * reports whether a section's content is visible, and any other mode returns the section's view
 * id.
 */
package profile.ui;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import android.view.View;

import functions.BooleanAction;

import com.brasario.components.ui.expandablesection.ExpandableSectionComponent;

public final class ExpandableSectionSelector extends FunctionBase implements BooleanAction {
    public static final ExpandableSectionSelector EXPANDED_SELECTOR;
    public static final ExpandableSectionSelector ID_SELECTOR;
    public final int mode;

    static {
        // arity is 1 for both instances, and ID_SELECTOR also reuses it as its mode, which sends
        // it to the default branch.
        int arity = 1;
        int expandedMode = 0;
        EXPANDED_SELECTOR = new ExpandableSectionSelector(arity, expandedMode);
        ID_SELECTOR = new ExpandableSectionSelector(arity, arity);
    }

    public ExpandableSectionSelector(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                ExpandableSectionComponent expandableSectionComponent = (ExpandableSectionComponent) obj;
                Intrinsics.f(expandableSectionComponent, "it");
                return Boolean.valueOf(expandableSectionComponent.isContentVisible());
            }
            default: {
                // Assigning the cast component to a View compiles because
                // ExpandableSectionComponent is a View subtype; getId is then boxed into an
                // Integer.
                View view = (ExpandableSectionComponent) obj;
                Intrinsics.f(view, "it");
                return Integer.valueOf(view.getId());
            }
        }
    }
}
