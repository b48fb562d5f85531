package navigation;

import androidx.navigation.NavController;

import javax.inject.Inject;

/** Carries out a screen's navigation event on the screen's own navigation controller. */
public final class FragmentRoutesTracker {

    @Inject
    public FragmentRoutesTracker() {
    }

    /** Goes back, to a destination id or along directions; another kind of event is refused. */
    public final void navigateToTarget(Object destination, NavController controller) {
        if (destination instanceof NavigateBack) {
            controller.popBackStack();
        } else if (destination instanceof MessageResource) {
            MessageResource resource = (MessageResource) destination;
            controller.navigate(resource.destinationId, resource.arguments, resource.options);
        } else if (destination instanceof ShowMessageEvent) {
            controller.navigate(((ShowMessageEvent) destination).directions);
        } else {
            throw new IllegalArgumentException("Unknown navigation target " + destination);
        }
    }
}
