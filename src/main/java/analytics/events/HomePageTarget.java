/*
 * Provides two shared AchievementEvent instances, "HomePage" and "Categories", both built with the
 * number 2.
 */
package analytics.events;

public final class HomePageTarget extends AchievementEvent {
    public static final HomePageTarget INSTANCE = new HomePageTarget("HomePage", 2);

    /** The home page's categories button. */
    public static final HomePageTarget CATEGORIES = new HomePageTarget("Categories", 2);

    public HomePageTarget(String str, int i) {
        super(str, i);
    }
}
