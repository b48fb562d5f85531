/*
 * Draws the Tealium environment picker: a clickable row labelled Tealium Environment showing the
 * selected constant's name, above a list of every environment that is shown or hidden by a
 * remembered Boolean. The Boolean state and its ExpandToggleLambda are created on the first run
 * and reused afterwards, so the expanded flag survives later runs and changes of the selected
 * environment. The list itself is an EnvironmentListContent, which uses onEnvironmentSelected, and
 * the function registers a wrapper so it can be restarted with the same arguments.
 */
package app.testscreen.ui;

import O.S_2;
import O.W_2;
import O.e0_2;
import O.j0_2;
import O.q_2;
import O.r_2;
import O.v0_2;

import com.brasario.models.user.testscreen.model.TestScreenSettings;

import components.TestScreenComponents;

import t0.E_2;
import t0.F_2;
import t0.T_2;

import y.w_2;

public abstract class EnvironmentSelectorKt {
    public static final void renderEnvironmentSelector(TestScreenSettings.TealiumEnvironment tealiumEnvironment, EnvironmentChangeHandler onEnvironmentSelected, a0.l_2 viewModifier, q_2 composer, int i) {
        int dirty;
        Db.m_2.f(tealiumEnvironment, "selected");
        composer.T(-1560580741);
        if ((i & 14) == 0) {
            dirty = (composer.g(tealiumEnvironment) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= composer.i(onEnvironmentSelected) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= composer.g(viewModifier) ? 256 : 128;
        }
        // Same skip rule as the debug panel: a dirty value of 146 with composer.z() true runs
        // composer.N() instead of the body.
        if ((dirty & 731) == 146 && composer.z()) {
            composer.N();
        } else {
            composer.S(1677493220);
            Object rememberedValue = composer.I();
            S_2 composerEmpty = O.l_2.a;
            // Created only while the slot still holds the O.l_2.a marker, so the state starts
            // false once and this function never resets it.
            if (rememberedValue == composerEmpty) {
                rememberedValue = r_2.H(Boolean.FALSE);
                composer.d0(rememberedValue);
            }
            W_2 mutableState = (W_2) rememberedValue;
            composer.s(false);
            kotlin.enums.EnumEntries list = TealiumEnvironments.environments;
            composer.S(-483455358);
            D.n_2 verticalArrangement = D.e_2.a;
            F_2 rememberColumnMeasurePolicy = D.m_2.a(composer);
            composer.S(-1323940314);
            int ambientKey = composer.P_3;
            e0_2 ambientScope = composer.p();
            v0.j_2.t0_3.getClass();
            v0.n_2 createNode = v0.i_2.b;
            W.a_2 materializerOf = T_2.h(viewModifier);
            if (!(composer.a instanceof O.d_2)) {
                r_2.E();
                throw null;
            }
            composer.V();
            if (composer.O_3) {
                composer.o(createNode);
            } else {
                composer.g0();
            }
            r_2.O(v0.i_2.e, composer, rememberColumnMeasurePolicy);
            r_2.O(v0.i_2.d, composer, ambientScope);
            v0.h_2 setBlock = v0.i_2.f;
            if (composer.O_3 || !Db.m_2.a(composer.I(), ambientKey)) {
                E_2.n(ambientKey, composer, ambientKey, setBlock);
            }
            E_2.o(0, materializerOf, new v0_2(composer), composer, 2058660585);
            a0.l_2 modifier = w0.E_2.z(androidx.compose.foundation.layout.c_2.a, "tealium_environment");
            composer.S(-777265473);
            Object rememberedValue2 = composer.I();
            if (rememberedValue2 == composerEmpty) {
                // The toggle is built with the same state object that supplies the visibility flag
                // read below.
                rememberedValue2 = new ExpandToggleLambda(mutableState);
                composer.d0(rememberedValue2);
            }
            Cb.a_2 onClick = (Cb.a_2) rememberedValue2;
            composer.s(false);
            TestScreenComponents.labeledValue("Tealium Environment", tealiumEnvironment.name(), androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(modifier, onClick), 12), composer, 6);
            // The flag is read from mutableState during this run. The list content is passed
            // through W.f_2.b with the current selected environment and handler.
            androidx.compose.animation.a_2.b((Boolean) mutableState.getValue(), null, w_2.a(), w_2.d(), null, W.f_2.b(composer, 223402221, new EnvironmentListContent(list, onEnvironmentSelected, tealiumEnvironment)), composer, 1600518);
            E_2.q(composer, false, true, false, false);
        }
        j0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EnvironmentSelectorContentWrapper(tealiumEnvironment, onEnvironmentSelected, viewModifier, i);
        }
    }
}
