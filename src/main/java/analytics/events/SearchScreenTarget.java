package analytics.events;

public final class SearchScreenTarget extends AchievementEvent {
    /**
     * Shared instance; "SearchScreen" and 2 are passed unchanged to AchievementEvent.
     */
    public static final SearchScreenTarget INSTANCE = new SearchScreenTarget("SearchScreen", 2);

    public SearchScreenTarget(String str, int i) {
        super(str, i);
    }
}
