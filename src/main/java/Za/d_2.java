package Za;

/** Shortened library name: a provider of one dependency of the injection graph. */
public interface d_2 {
    Object get();
}
