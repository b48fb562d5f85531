package lots;

/** A lot list request's size; LotCopyLambda copies it with a new limit. */
public final class LotCopy {
    public final int limit;

    public LotCopy(int limit) {
        this.limit = limit;
    }
}
