package edges;

/** A value of the given kind, the form used below Android 9. */
public class EdgeValue {
    public final int kind;

    public EdgeValue(int kind) {
        this.kind = kind;
    }
}
