/*
 * Type 0 Achievements event with action ClickOnSpinNow and the spin-wheel modal label; the name is
 * "app".
 */
package analytics.events;

public final class SpinNowEvent extends AchievementEvent {

    public static final SpinNowEvent instance = new SpinNowEvent("ClickOnSpinNow", 0, "ClickOnYouCanSpinTheWheelModal");

    public SpinNowEvent(String action, int type, String label) {
        super(action, type, label);
    }
}
