/*
 * Stores the arguments of one renderDebugInfo call so the composer can run it again. Its e method
 * passes the same state, handler and modifier back, with the saved flags plus the lowest bit set,
 * and ignores the number it receives.
 */
package app.testscreen.ui;

import O.q_2;
import O.r_2;

import state.TestScreenState;

public final class DebugInfoContentWrapper extends Db.o_2 implements Cb.n_2 {
    public final int $$changed;
    public final Cb.k $onEnvironmentSelected;
    public final a0.l_2 $viewModifier;
    public final TestScreenState $state;

    public DebugInfoContentWrapper(TestScreenState state, EnvironmentChangeHandler onEnvironmentSelected, a0.l_2 viewModifier, int changed) {
        super(2);
        this.$state = state;
        this.$onEnvironmentSelected = onEnvironmentSelected;
        this.$viewModifier = viewModifier;
        this.$$changed = changed;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        q_2 composer = (q_2) composerObject;
        ((Number) changedObject).intValue();
        int i = r_2.P(this.$$changed | 1);
        // The cast back to EnvironmentChangeHandler holds because the constructor accepts only
        // that type.
        DebugInfoPanelKt.renderDebugInfo(this.$state, (EnvironmentChangeHandler) this.$onEnvironmentSelected, this.$viewModifier, composer, i);
        return pb.p_2.a;
    }
}
