package Pd;

/**
 * A named marker object (kotlinx.coroutines' Symbol under its shortened name); only identity
 * counts. kind tells the role the shrunk build gave the class.
 */
public final class V_2 {
    public final int kind;
    public final String symbol;

    public V_2(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
