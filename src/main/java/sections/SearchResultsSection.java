package sections;

import functions.BooleanAction;
import functions.Callback2;

/**
 * The search page's suggestions: a row per suggestion, whose click searches it ({@code itemCallback}), and after
 * them a row that clears the search history ({@code onClick}).
 */
public class SearchResultsSection extends ItemSection {
    public final BooleanAction itemCallback;
    public final Callback2 onClick;

    public SearchResultsSection(BooleanAction itemCallback, Callback2 onClick) {
        this.itemCallback = itemCallback;
        this.onClick = onClick;
    }
}
