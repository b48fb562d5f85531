/*
 * Stores the arguments of one renderEnvironmentSelector call so the composer can run it again. Its
 * e method repeats the call with the saved environment, handler and modifier, using the saved
 * flags with the lowest bit set, and ignores the number it is given.
 */
package app.testscreen.ui;

import O.q_2;
import O.r_2;

import com.brasario.models.user.testscreen.model.TestScreenSettings;

public final class EnvironmentSelectorContentWrapper extends Db.o_2 implements Cb.n_2 {
    public final TestScreenSettings.TealiumEnvironment $selected;
    public final int $$changed;
    public final Cb.k $onEnvironmentSelected;
    public final a0.l_2 $viewModifier;

    public EnvironmentSelectorContentWrapper(TestScreenSettings.TealiumEnvironment environment, EnvironmentChangeHandler onEnvironmentSelected, a0.l_2 viewModifier, int changed) {
        super(2);
        this.$selected = environment;
        this.$onEnvironmentSelected = onEnvironmentSelected;
        this.$viewModifier = viewModifier;
        this.$$changed = changed;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        q_2 composer = (q_2) composerObject;
        ((Number) changedObject).intValue();
        int i = r_2.P(this.$$changed | 1);
        // The cast is sound because the constructor only takes an EnvironmentChangeHandler.
        EnvironmentSelectorKt.renderEnvironmentSelector(this.$selected, (EnvironmentChangeHandler) this.$onEnvironmentSelected, this.$viewModifier, composer, i);
        return pb.p_2.a;
    }
}
