package a2;

/** Shortened name of the Navigation component's NavArgs marker. */
public interface h_2 extends androidx.navigation.NavArgs {
}
