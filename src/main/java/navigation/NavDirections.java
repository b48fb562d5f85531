package navigation;

/** Navigation action: the androidx.navigation NavDirections under this name. */
public interface NavDirections extends androidx.navigation.NavDirections {
}
