package holders;

/**
 * A value with a tag that tells what kind of value it is.
 */
public final class TaggedHolder {
    public final int tag;
    public final Object value;

    public TaggedHolder(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
