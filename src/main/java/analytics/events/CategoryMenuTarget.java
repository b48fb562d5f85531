/*
 * Provides one shared AchievementEvent, INSTANCE, built from the text "CategoryMenu" and the
 * number 2.
 */
package analytics.events;

public final class CategoryMenuTarget extends AchievementEvent {
    public static final CategoryMenuTarget INSTANCE = new CategoryMenuTarget("CategoryMenu", 2);

    public CategoryMenuTarget(String str, int i) {
        super(str, i);
    }
}
