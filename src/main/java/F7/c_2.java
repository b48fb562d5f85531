package F7;

/** Shortened name of the app-update factory: b makes the update manager once, over the module's context. */
public final class c_2 {
    public final Once b;

    public c_2(h_2 module) {
        this.b = new Once(module);
    }

    /** Builds the update manager on its first call and gives that one after. */
    public static final class Once {
        private final h_2 module;
        private f_2 value;

        Once(h_2 module) {
            this.module = module;
        }

        public synchronized Object b() {
            if (value == null) {
                value = new f_2(module.a);
            }
            return value;
        }
    }
}
