package app.settings;

/**
 * Compose's Color helpers under their shortened name: c(argb) packs a 32-bit ARGB colour in the
 * sRGB colour space into Compose's 64-bit colour value (the ARGB in the upper 32 bits).
 */
public final class D_2 {
    private D_2() {
    }

    public static long c(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
