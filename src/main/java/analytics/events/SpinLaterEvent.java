/*
 * Achievements event via type 0, with action ClickOnSpinLater and a label naming the
 * spin-the-wheel modal; it is reported as "app".
 */
package analytics.events;

public final class SpinLaterEvent extends AchievementEvent {

    public static final SpinLaterEvent instance = new SpinLaterEvent("ClickOnSpinLater", 0, "ClickOnYouCanSpinTheWheelModal");

    public SpinLaterEvent(String action, int type, String label) {
        super(action, type, label);
    }
}
