/*
 * Builds the content of the expandable environment list. Inside an outer container it lays out one
 * clickable entry per environment, each holding the environment's name, a radio control that is
 * marked when the entry equals selectedEnvironment, and a divider. Both the entry click and the
 * radio control get their own remembered callback built from onEnvironmentSelected and that
 * environment, rebuilt only when either changes. EnvironmentSelectorKt passes this object as
 * content, and d receives the scope, composer and flags in that order.
 */
package app.testscreen.ui;

import M.V0_2;
import M.c0_2;
import M.y_2;

import O.R0;
import O.S_2;
import O.e0_2;
import O.q_2;
import O.r_2;
import O.v0_2;

import androidx.compose.foundation.layout.FillElement;

import com.brasario.models.user.testscreen.model.TestScreenSettings;

import java.util.Iterator;

import t0.E_2;
import t0.F_2;
import t0.T_2;

import app.theme2.ColoredTextStyle;
import app.theme2.LocalHammerColors;
import app.theme2.ThemeHolder;

public final class EnvironmentListContent extends Db.o_2 implements Cb.o_2 {
    /**
     * Iterated in order. Each entry's index is also compared with qb.q_2.p0 of this same list to
     * decide on the divider.
     */
    public final wb.a_2 environments;
    public final Cb.k onEnvironmentSelected;
    public final TestScreenSettings.TealiumEnvironment selectedEnvironment;

    public EnvironmentListContent(kotlin.enums.EnumEntries entries, EnvironmentChangeHandler handler, TestScreenSettings.TealiumEnvironment environment) {
        super(3);
        this.environments = entries;
        this.onEnvironmentSelected = handler;
        this.selectedEnvironment = environment;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        y.o_2 animatedVisibilityScope = (y.o_2) scope;
        q_2 composer = (q_2) composerObject;
        ((Number) changedObject).intValue();
        // The scope is passed to Db.m_2.f under the name $this$AnimatedVisibility and is otherwise
        // unused.
        Db.m_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
        composer.S(-483455358);
        a0.i_2 modifierCompanion = a0.i_2.b;
        D.n_2 verticalArrangement = D.e_2.a;
        F_2 rememberBoxMeasurePolicy = D.m_2.a(composer);
        composer.S(-1323940314);
        int ambientKey = composer.P_3;
        e0_2 ambientScope = composer.p();
        v0.j_2.t0_3.getClass();
        v0.n_2 createNode = v0.i_2.b;
        W.a_2 materializerOf = T_2.h(modifierCompanion);
        // Computed once for the outer container and reused for every entry's check below.
        boolean hasNodeApplier = composer.a instanceof O.d_2;
        if (!hasNodeApplier) {
            r_2.E();
            throw null;
        }
        composer.V();
        if (composer.O_3) {
            composer.o(createNode);
        } else {
            composer.g0();
        }
        r_2.O(v0.i_2.e, composer, rememberBoxMeasurePolicy);
        r_2.O(v0.i_2.d, composer, ambientScope);
        v0.h_2 setBlock = v0.i_2.f;
        if (composer.O_3 || !Db.m_2.a(composer.I(), ambientKey)) {
            E_2.n(ambientKey, composer, ambientKey, setBlock);
        }
        E_2.o(0, materializerOf, new v0_2(composer), composer, 2058660585);
        composer.S(-1098592163);
        // The counter i counts entries from 0 and is compared with qb.q_2.p0(environments) further
        // down.
        Iterator it = this.environments.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                int nextIndex = i + 1;
                // The counter only turns negative if it overflows past Integer.MAX_VALUE entries.
                // That path calls qb.q_2.u0() and ends in throw null.
                if (i < 0) {
                    qb.q_2.u0();
                    throw null;
                }
                TestScreenSettings.TealiumEnvironment tealiumEnvironment = (TestScreenSettings.TealiumEnvironment) next;
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                // Each entry's modifier is labelled with the string env_ plus the environment's
                // toString(), through w0.E_2.z.
                a0.l_2 fillMaxSize = w0.E_2.z(fillMaxWidth, "env_" + tealiumEnvironment);
                composer.S(-207850214);
                // Uses | rather than || so both composer.g calls always run, one per key. The
                // callback is rebuilt when either call reports true or when composer.I() still
                // returns the O.l_2.a marker, and the new callback is then stored with
                // composer.d0.
                boolean changed = composer.g(this.onEnvironmentSelected) | composer.g(tealiumEnvironment);
                Object rememberedValue = composer.I();
                S_2 empty = O.l_2.a;
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SelectEnvironmentLambda((EnvironmentChangeHandler) this.onEnvironmentSelected, tealiumEnvironment);
                    composer.d0(rememberedValue);
                }
                Cb.a_2 onClick = (Cb.a_2) rememberedValue;
                composer.s(false);
                a0.l_2 padding = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(fillMaxSize, onClick), 16, 0.0F, 2);
                composer.S(733328855);
                F_2 rememberRowMeasurePolicy = D.i_2.c(a0.a_2.a, false, composer);
                composer.S(-1323940314);
                int ambientKey2 = composer.P_3;
                e0_2 ambientScope2 = composer.p();
                v0.j_2.t0_3.getClass();
                v0.n_2 createNode2 = v0.i_2.b;
                W.a_2 materializerOf2 = T_2.h(padding);
                if (!hasNodeApplier) {
                    r_2.E();
                    throw null;
                }
                composer.V();
                if (composer.O_3) {
                    composer.o(createNode2);
                } else {
                    composer.g0();
                }
                r_2.O(v0.i_2.e, composer, rememberRowMeasurePolicy);
                r_2.O(v0.i_2.d, composer, ambientScope2);
                v0.h_2 setBlock2 = v0.i_2.f;
                if (composer.O_3 || !Db.m_2.a(composer.I(), ambientKey2)) {
                    E_2.n(ambientKey2, composer, ambientKey2, setBlock2);
                }
                E_2.o(0, materializerOf2, new v0_2(composer), composer, 2058660585);
                androidx.compose.foundation.layout.a_2 columnScopeInstance = androidx.compose.foundation.layout.a_2.a;
                // The name text is aligned with a0.a_2.c and the radio control with a0.a_2.e,
                // inside the same per-entry container.
                a0.l_2 align = columnScopeInstance.a(fillMaxWidth, a0.a_2.c);
                String name = tealiumEnvironment.name();
                R0 localTheme = LocalHammerColors.LocalHammerColors;
                ((ThemeHolder) composer.m(localTheme)).typography.getClass();
                V0_2.b(name, align, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ColoredTextStyle.headlineStyle(composer), composer, 0, 0, 65532);
                a0.l_2 align2 = columnScopeInstance.a(modifierCompanion, a0.a_2.e);
                // Identity comparison is enough because enum constants are singletons.
                boolean isSelected = this.selectedEnvironment == tealiumEnvironment;
                composer.S(861907913);
                // Keyed on the same two values as the entry click callback, but kept in its own
                // remembered slot.
                boolean changed2 = composer.g(this.onEnvironmentSelected) | composer.g(tealiumEnvironment);
                Object rememberedValue2 = composer.I();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new SelectEnvironmentRadioLambda((EnvironmentChangeHandler) this.onEnvironmentSelected, tealiumEnvironment);
                    composer.d0(rememberedValue2);
                }
                Cb.a_2 callback2 = (Cb.a_2) rememberedValue2;
                composer.s(false);
                c0_2.a(isSelected, callback2, align2, false, null, null, composer, 0);
                E_2.q(composer, false, true, false, false);
                composer.S(-1134978116);
                // no divider after the last entry
                if (qb.q_2.p0(this.environments) != i) {
                    y_2.b(null, 0.0F, ((ThemeHolder) composer.m(localTheme)).colors.dividerColor(), composer, 0);
                }
                composer.s(false);
                i = nextIndex;
            } else {
                // Reached only after the last entry. It closes the outer container and the group
                // opened before the loop, then returns.
                E_2.q(composer, false, false, true, false);
                composer.s(false);
                return pb.p_2.a;
            }
        }
    }
}
