package Za;

/** Shortened library name: makes a provider that builds its dependency once and gives that one after. */
public final class b_2 implements d_2 {
    private static final Object UNSET = new Object();
    private volatile d_2 source;
    private volatile Object instance = UNSET;

    private b_2(d_2 source) {
        this.source = source;
    }

    public static d_2 a(d_2 source) {
        return source instanceof b_2 ? source : new b_2(source);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.get();
                    instance = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
