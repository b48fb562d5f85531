package a2;

/** Navigation action: the androidx.navigation NavDirections under this name. */
public interface D_2 extends androidx.navigation.NavDirections {
}
