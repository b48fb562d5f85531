/*
 * Builds two palettes once, in the static initializer, and provides the chosen one together with a
 * ThemeHolder to composable content. provideTheme usually settles dark or light from the
 * composition's Configuration and installs a matching ThemeHolder into LocalHammerColors. It then
 * hands that provided value, plus a W.f_2.b wrapper around the q_2 palette and the content, to
 * r_2.a. Finally it stores on the scope returned by composer.u a B_2 built from the same
 * darkTheme, content and changed values.
 */
package app.theme2;

import A.E0_2;

import H.B_2;

import M.q_2;
import M.s_2;

import O.j0_2;
import O.r_2;

import android.content.res.Configuration;

import app.settings.D_2;

import w0.M_2;

public abstract class HammerTheme {
    public static final q_2 lightColors;
    public static final q_2 darkColors;

    static {
        // The palettes are built from the named locals. Light uses blue, white, black and pink.
        // Dark uses darkBlue, offWhite, nearBlack and lightPink, with its other slots filled from
        // N.b_2 fields.
        D_2.c(4292074494L);
        D_2.c(4288195583L);
        D_2.c(4286288380L);
        long blue = D_2.c(4283788529L);
        D_2.c(4282208983L);
        D_2.c(4290573798L);
        D_2.c(4279352217L);
        D_2.c(4278297992L);
        D_2.c(4294892271L);
        D_2.c(4294952624L);
        D_2.c(4294938489L);
        D_2.c(4294211780L);
        D_2.c(4292828841L);
        D_2.c(4285911807L);
        D_2.c(4278807980L);
        long white = D_2.c(4294967295L);
        D_2.c(4294440693L);
        D_2.c(4293651175L);
        D_2.c(4292138710L);
        D_2.c(4290165693L);
        D_2.c(4287798434L);
        D_2.c(4284115836L);
        D_2.c(4280563526L);
        long black = D_2.c(4278190080L);
        D_2.c(4294959321L);
        D_2.c(4294886628L);
        D_2.c(4294211780L);
        long pink = D_2.c(4292828841L);
        D_2.c(4283788529L);
        D_2.c(4282867165L);
        D_2.c(4294166297L);
        D_2.c(4292074494L);
        D_2.c(4288195583L);
        D_2.c(4286288380L);
        D_2.c(4283788529L);
        D_2.c(4282208983L);
        D_2.c(4290573798L);
        D_2.c(4279352217L);
        D_2.c(4278297992L);
        D_2.c(4294892271L);
        D_2.c(4294952624L);
        D_2.c(4294938489L);
        D_2.c(4294211780L);
        D_2.c(4292828841L);
        D_2.c(4285911807L);
        D_2.c(4278807980L);
        D_2.c(4294967295L);
        D_2.c(4294440693L);
        D_2.c(4293651175L);
        D_2.c(4292138710L);
        D_2.c(4290165693L);
        D_2.c(4287798434L);
        D_2.c(4284115836L);
        D_2.c(4280563526L);
        D_2.c(4278190080L);
        D_2.c(4294959321L);
        D_2.c(4294886628L);
        D_2.c(4294211780L);
        D_2.c(4292828841L);
        D_2.c(4283788529L);
        D_2.c(4282867165L);
        D_2.c(4294166297L);
        D_2.c(4292074494L);
        D_2.c(4281681054L);
        D_2.c(4282208978L);
        long darkBlue = D_2.c(4283525093L);
        D_2.c(4285762297L);
        D_2.c(4290573798L);
        D_2.c(4279284369L);
        D_2.c(4281389485L);
        D_2.c(4286329692L);
        D_2.c(4292435109L);
        D_2.c(4293358010L);
        D_2.c(4294412747L);
        D_2.c(4285911807L);
        D_2.c(4278807980L);
        long nearBlack = D_2.c(4279374354L);
        D_2.c(4279441953L);
        D_2.c(4280495672L);
        D_2.c(4282273372L);
        D_2.c(4284312695L);
        D_2.c(4286483604L);
        D_2.c(4290034365L);
        D_2.c(4292204761L);
        long offWhite = D_2.c(4294177779L);
        D_2.c(4286329692L);
        D_2.c(4286329692L);
        D_2.c(4293358010L);
        long lightPink = D_2.c(4294412747L);
        D_2.c(4283525093L);
        D_2.c(4285762297L);
        D_2.c(4294166297L);
        // The light palette goes through the s_2.c helper with six arguments. white fills two of
        // them and a fixed int fills the last.
        lightColors = s_2.c(blue, white, white, black, pink, -4218884);
        // The dark palette calls the q_2 constructor directly, so each slot is positional:
        // darkBlue appears twice, offWhite twice, nearBlack once and lightPink once. Reordering
        // the arguments changes which slot receives which value.
        darkColors = new q_2(darkBlue, offWhite, N.b_2.p, N.b_2.g, N.b_2.c, N.b_2.r, N.b_2.h, N.b_2.s, N.b_2.i, N.b_2.C,
                N.b_2.l, N.b_2.D, N.b_2.m, nearBlack, offWhite, N.b_2.t, N.b_2.j, N.b_2.B, N.b_2.k, darkBlue, N.b_2.d,
                N.b_2.b, lightPink, N.b_2.e, N.b_2.a, N.b_2.f, N.b_2.n, N.b_2.o, N.b_2.q, N.b_2.u, N.b_2.A, N.b_2.v,
                N.b_2.w, N.b_2.x, N.b_2.y, N.b_2.z);
    }

    public static final void provideTheme(boolean darkTheme, W.a_2 content, O.q_2 composer, int changed) {
        composer.T(869409724);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        // Worked case with changed 0: dirty becomes 2. If composer.i(content) is false, adding 16
        // gives 18, and 18 & 0x5b is 18, so composer.z() decides whether the skip branch runs. If
        // it is true, adding 32 gives 34, which masks to 2, so the body always runs.
        if ((((changed & 0x70) == 0 ? dirty | (composer.i(content) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.z()) {
            composer.N();
        } else {
            composer.P();
            // With bit 1 of changed set and composer.y() false, the Configuration read is skipped
            // and darkTheme keeps the caller's value. In every other case the argument is
            // overwritten from uiMode.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.N();
            } else if ((((Configuration) composer.m(M_2.a)).uiMode & 0x30) == 32) {
                // Configuration.UI_MODE_NIGHT_YES
                darkTheme = true;
            } else {
                // Any night value other than 32 under the 0x30 mask, such as UI_MODE_NIGHT_NO or
                // UI_MODE_NIGHT_UNDEFINED, lands here. The caller's darkTheme is ignored whenever
                // this branch runs.
                darkTheme = false;
            }
            composer.t();
            // The q_2 palette and the ThemeHolder both follow the same darkTheme, so the two color
            // sets stay in step.
            q_2 colors = darkTheme ? darkColors : lightColors;
            r_2.a(LocalHammerColors.LocalHammerColors.a(new ThemeHolder(darkTheme)), W.f_2.b(composer, -1801865476, new E0_2(colors, 11, content)), composer, 48);
        }
        j0_2 recomposeScope = composer.u();
        // composer.u can return null, and then no B_2 is stored. B_2 receives darkTheme after any
        // overwrite above, not necessarily the original argument.
        if (recomposeScope != null) {
            recomposeScope.d = new B_2(darkTheme, content, changed, 2);
        }
    }
}
