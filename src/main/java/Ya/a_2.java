package Ya;

/** Shortened library name: the application's component, as the generated entry points ask for it. */
public interface a_2 {
}
