/*
 * Shared FeaturePromo event for choosing to enable push now. Type 3 makes the params FeaturePromo,
 * EnablePushNow, EnablePushOverlay and the name "click". Any two instances compare equal and share
 * one constant hash.
 */
package analytics.events;

public final class EnablePushNowAction extends AchievementEvent {

    public static final EnablePushNowAction instance = new EnablePushNowAction("EnablePushNow", 3);

    public EnablePushNowAction(String name, int type) {
        super(name, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof EnablePushNowAction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -347269793;
    }

    @Override
    public final String toString() {
        return "EnableNotification";
    }
}
