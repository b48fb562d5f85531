/*
 * Builds a table indexed by Region ordinal that gives 1 for DUTCH, 2 for BELGIAN, 3 for GERMAN and
 * 0 for any other region.
 */
package registration;

import auction.region.Region;

public abstract class CountrySwitchMap {
    public static final int[] $SwitchMap$app$country$Country;

    static {
        int[] iArr = new int[Region.values().length];
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // and leaves only its own slot at 0.
        try {
            iArr[Region.DUTCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Region.BELGIAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Region.GERMAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$country$Country = iArr;
    }
}
