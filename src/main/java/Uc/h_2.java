package Uc;

/** Kotlin's string helpers under their shortened name: l0 joins two strings. */
public final class h_2 {
    private h_2() {
    }

    public static String l0(String first, String second) {
        return first + second;
    }
}
