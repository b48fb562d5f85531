/*
 * Dark palette variant. The constructor runs a fixed sequence of color constants through D_2.c and
 * keeps six of the results. All six getters are overridden to return these values instead of the
 * base class fields. The HammerColors constructor still runs first and fills its own fields.
 */
package app.theme2;

import app.settings.D_2;

public final class DarkHammerColors extends HammerColors {
    /**
     * These names differ from the base fields, so nothing is shadowed. The inherited background,
     * error and other fields keep the base values, so code reading fields directly instead of the
     * getters sees those.
     */
    public final long background2;
    public final long error2;
    public final long warning2;
    public final long success2;
    public final long info2;
    public final long black2;

    public DarkHammerColors() {
        D_2.c(4292074494L);
        D_2.c(4281681054L);
        D_2.c(4282208978L);
        background2 = D_2.c(4283525093L);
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
        D_2.c(4279374354L);
        error2 = D_2.c(4279441953L);
        warning2 = D_2.c(4280495672L);
        success2 = D_2.c(4282273372L);
        D_2.c(4284312695L);
        info2 = D_2.c(4286483604L);
        D_2.c(4290034365L);
        D_2.c(4292204761L);
        black2 = D_2.c(4294177779L);
        D_2.c(4286329692L);
        D_2.c(4286329692L);
        D_2.c(4293358010L);
        D_2.c(4294412747L);
        D_2.c(4283525093L);
        D_2.c(4285762297L);
        D_2.c(4294166297L);
    }

    @Override
    public final long getBackground() {
        return this.background2;
    }

    @Override
    public final long getBlack() {
        return this.black2;
    }

    @Override
    public final long getError() {
        return this.error2;
    }

    @Override
    public final long getInfo() {
        return this.info2;
    }

    @Override
    public final long getSuccess() {
        return this.success2;
    }

    @Override
    public final long getWarning() {
        return this.warning2;
    }
}
