package Za;

/**
 * Shortened library name: a provider made before its source, for dependencies that need each
 * other; b, the source, is set once afterwards, and get hands on to it.
 */
public final class a_2 implements d_2 {
    public d_2 b;

    @Override
    public Object get() {
        if (b == null) {
            throw new IllegalStateException("provider used before its source was set");
        }
        return b.get();
    }
}
