package navigation;

/** Navigation arguments marker: the androidx.navigation NavArgs under this name. */
public interface NavArgs extends androidx.navigation.NavArgs {
}
