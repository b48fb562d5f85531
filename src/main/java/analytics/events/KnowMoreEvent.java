/*
 * Achievements event, via type 0, whose action and label are both ClickonKnowMore; it is reported
 * as "app".
 */
package analytics.events;

public final class KnowMoreEvent extends AchievementEvent {

    public static final KnowMoreEvent instance = new KnowMoreEvent("ClickonKnowMore", 0, "ClickonKnowMore");

    public KnowMoreEvent(String action, int type, String label) {
        super(action, type, label);
    }
}
