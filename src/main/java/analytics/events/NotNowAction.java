/*
 * Counterpart of the enable-push event for declining. Type 3 gives FeaturePromo,
 * DontEnablePushNow, EnablePushOverlay under the name "click", and every instance equals every
 * other.
 */
package analytics.events;

public final class NotNowAction extends AchievementEvent {

    public static final NotNowAction instance = new NotNowAction("DontEnablePushNow", 3);

    public NotNowAction(String name, int type) {
        super(name, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof NotNowAction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1360256044;
    }

    @Override
    public final String toString() {
        return "NotNow";
    }
}
