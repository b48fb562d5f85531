/*
 * Base palette. The constructor runs a fixed sequence of constants through D_2.c and stores six
 * results in final fields, each exposed by an overridable getter. DarkHammerColors overrides every
 * getter, so callers should use the getters, not the fields, to see the chosen variant's values.
 * ThemeHolder decides which of the two classes is built.
 */
package app.theme2;

import app.settings.D_2;

public class HammerColors {
    public final long background;
    public final long error;
    public final long warning;
    public final long success;
    public final long info;
    public final long black;

    public HammerColors() {
        D_2.c(4292074494L);
        D_2.c(4288195583L);
        D_2.c(4286288380L);
        background = D_2.c(4283788529L);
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
        error = D_2.c(4294440693L);
        this.warning = D_2.c(4293651175L);
        success = D_2.c(4292138710L);
        D_2.c(4290165693L);
        info = D_2.c(4287798434L);
        D_2.c(4284115836L);
        D_2.c(4280563526L);
        black = D_2.c(4278190080L);
        D_2.c(4294959321L);
        D_2.c(4294886628L);
        D_2.c(4294211780L);
        D_2.c(4292828841L);
        D_2.c(4283788529L);
        D_2.c(4282867165L);
        D_2.c(4294166297L);
    }

    /**
     * getCaption in ColoredTextStyle reaches the palette through getBlack, so a subclass override
     * takes effect there.
     */
    public long getBackground() {
        return this.background;
    }

    public long getBlack() {
        return this.black;
    }

    public long getError() {
        return this.error;
    }

    public long getInfo() {
        return this.info;
    }

    public long getSuccess() {
        return this.success;
    }

    public long getWarning() {
        return this.warning;
    }
}
