package sc;

/** A fully qualified name, such as "kotlin.internal.Exact"; equal when the names are equal. */
public final class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && name.equals(((c_2) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
