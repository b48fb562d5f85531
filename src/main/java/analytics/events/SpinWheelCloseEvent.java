/*
 * Achievements event, type 0, for closing the spin-wheel modal. It shares its label with the
 * spin-now and spin-later events.
 */
package analytics.events;

public final class SpinWheelCloseEvent extends AchievementEvent {

    public static final SpinWheelCloseEvent instance = new SpinWheelCloseEvent("ClickOnCloseSpinTheWheelModal", 0, "ClickOnYouCanSpinTheWheelModal");

    public SpinWheelCloseEvent(String action, int type, String label) {
        super(action, type, label);
    }
}
