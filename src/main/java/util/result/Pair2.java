package util.result;

/** The same pair as {@link Pair}, under the name some callers use. */
public final class Pair2<A, B> extends Pair<A, B> {
    public Pair2(A first, B second) {
        super(first, second);
    }
}
