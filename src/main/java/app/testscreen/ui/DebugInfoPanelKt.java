/*
 * Draws the debug panel: a column of labeled rows for name, version, endpoint, channel, the
 * Tealium environment selector, advertising ID and Android ID, with a divider in the theme's
 * divider color between rows. The channel, advertising ID and Android ID rows are clickable
 * through OpenLinkAction variants 0, 1 and 2, and the selector receives onEnvironmentSelected
 * unchanged. At the end, a DebugInfoContentWrapper holding the same arguments is attached to the
 * object composer.u() returns, so the panel can be run again on its own.
 */
package app.testscreen.ui;

import M.y_2;

import O.R0;
import O.e0_2;
import O.j0_2;
import O.q_2;
import O.r_2;
import O.v0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import components.TestScreenComponents;

import state.TestScreenState;

import t0.E_2;
import t0.F_2;
import t0.T_2;

import app.theme2.LocalHammerColors;
import app.theme2.ThemeHolder;

import w0.M_2;

public abstract class DebugInfoPanelKt {
    public static final void renderDebugInfo(TestScreenState testScreenState, EnvironmentChangeHandler onEnvironmentSelected, a0.l_2 viewModifier, q_2 composer, int i) {
        int dirty;
        Db.m_2.f(testScreenState, "state");
        composer.T(-6371402);
        // Each parameter owns a three-bit group of i: mask 14 for state, 112 for the handler and
        // 896 for the modifier. A zero group makes the code ask the composer instead, adding 4, 32
        // or 256 when composer.g or composer.i reports true, and otherwise 2, 16 or 128.
        if ((i & 14) == 0) {
            dirty = (composer.g(testScreenState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= composer.i(onEnvironmentSelected) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= composer.g(viewModifier) ? 256 : 128;
        }
        // The mask 731 covers all three groups plus bit 0. The value 146 is 2|16|128, so every
        // group holds its "false" answer and bit 0 is clear. Only then, and only if composer.z()
        // also holds, is the whole body replaced by composer.N(). For example, i = 0 with all
        // three checks false gives dirty = 146.
        if ((dirty & 731) == 146 && composer.z()) {
            composer.N();
        } else {
            // Read once per run and captured by the three OpenLinkAction instances below.
            Context context = (Context) composer.m(M_2.b);
            composer.S(-483455358);
            D.n_2 verticalArrangement = D.e_2.a;
            F_2 rememberColumnMeasurePolicy = D.m_2.a(composer);
            composer.S(-1323940314);
            int ambientKey = composer.P_3;
            e0_2 ambientScope = composer.p();
            v0.j_2.t0_3.getClass();
            v0.n_2 createNode = v0.i_2.b;
            W.a_2 materializerOf = T_2.h(viewModifier);
            // Unless composer.a is an O.d_2, r_2.E() is called, and if it returns, throw null ends
            // the path with a NullPointerException.
            if (!(composer.a instanceof O.d_2)) {
                r_2.E();
                throw null;
            }
            composer.V();
            // The flag composer.O_3 chooses between creating a node through createNode and calling
            // composer.g0().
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
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
            float f = 12;
            a0.l_2 padding = androidx.compose.foundation.layout.b_2.d(fillMaxSize, f);
            // The value 390 is 384 | 6, setting bits in the first and third groups. The clickable
            // rows below pass only 6, which leaves the third group clear.
            TestScreenComponents.labeledValue("Name", testScreenState.name, padding, composer, 390);
            R0 localTheme = LocalHammerColors.LocalHammerColors;
            y_2.b(null, 0.0F, ((ThemeHolder) composer.m(localTheme)).colors.dividerColor(), composer, 0);
            a0.l_2 padding2 = androidx.compose.foundation.layout.b_2.d(fillMaxSize, f);
            TestScreenComponents.labeledValue("Version", testScreenState.version, padding2, composer, 390);
            y_2.b(null, 0.0F, ((ThemeHolder) composer.m(localTheme)).colors.dividerColor(), composer, 0);
            a0.l_2 padding3 = androidx.compose.foundation.layout.b_2.d(fillMaxSize, f);
            String str = testScreenState.endpoint;
            // A null endpoint is shown as the literal text Production URL.
            if (str == null) {
                str = "Production URL";
            }
            TestScreenComponents.labeledValue("Endpoint", str, padding3, composer, 390);
            y_2.b(null, 0.0F, ((ThemeHolder) composer.m(localTheme)).colors.dividerColor(), composer, 0);
            OpenLinkAction openLinkAction = new OpenLinkAction(testScreenState, context);
            a0.l_2 padding4 = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(fillMaxSize, openLinkAction), f);
            String str2 = testScreenState.channel;
            // A null channel is shown as an empty string, and clicking it then opens nothing,
            // because OpenLinkAction variant 0 skips null.
            TestScreenComponents.labeledValue("Channel", str2 == null ? "" : str2, padding4, composer, 6);
            y_2.b(null, 0.0F, ((ThemeHolder) composer.m(localTheme)).colors.dividerColor(), composer, 0);
            // The term (dirty & 112) forwards this function's handler bits. The value 384 fills
            // the modifier group (384 & 896 is nonzero), so the selector does not query the
            // composer about its own modifier.
            EnvironmentSelectorKt.renderEnvironmentSelector(testScreenState.environment, onEnvironmentSelected, androidx.compose.foundation.layout.c_2.g(fillMaxSize), composer, (dirty & 112) | 384);
            y_2.b(null, 0.0F, ((ThemeHolder) composer.m(localTheme)).colors.dividerColor(), composer, 0);
            OpenLinkAction openLinkAction2 = new OpenLinkAction(context, testScreenState, 1);
            a0.l_2 padding5 = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(fillMaxSize, openLinkAction2), f);
            TestScreenComponents.labeledValue("Advertising ID", testScreenState.advertisingId, padding5, composer, 6);
            y_2.b(null, 0.0F, ((ThemeHolder) composer.m(localTheme)).colors.dividerColor(), composer, 0);
            OpenLinkAction openLinkAction3 = new OpenLinkAction(context, testScreenState, 2);
            a0.l_2 padding6 = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(fillMaxSize, openLinkAction3), f);
            TestScreenComponents.labeledValue("Android ID", testScreenState.androidId, padding6, composer, 6);
            E_2.q(composer, false, true, false, false);
        }
        j0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // Stores the caller's original i rather than dirty, so any group that was zero is
            // queried again on a restart.
            endRestartGroup.d = new DebugInfoContentWrapper(testScreenState, onEnvironmentSelected, viewModifier, i);
        }
    }
}
