package A;

/**
 * Hash step of generated hashCode methods: adds a string's hash to the running hash, then
 * multiplies by the factor.
 */
public final class s0_2 {
    private s0_2() {
    }

    public static int c(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
