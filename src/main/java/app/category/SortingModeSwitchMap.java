/*
 * Maps each SortingMode ordinal to a case number, 1 for TIME and 2 for POPULARITY, with 0 left for
 * any other constant.
 */
package app.category;

import nl.brasario.auctionplatform.features.category.model.SortingMode;

public abstract class SortingModeSwitchMap {
    public static final int[] $SwitchMap$nl$brasario$auctionplatform$features$category$model$SortingMode;

    static {
        int[] map = new int[SortingMode.values().length];
        // Each lookup sits in its own try, so a constant missing from SortingMode at runtime
        // raises a NoSuchFieldError that is swallowed, leaving its slot 0 while the others are
        // still filled.
        try {
            map[SortingMode.TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortingMode.POPULARITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$brasario$auctionplatform$features$category$model$SortingMode = map;
    }
}
