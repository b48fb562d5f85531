/*
 * Immutable holder of three feature flags with value equality: equals compares all three booleans
 * and hashCode folds them into a 31-based polynomial, so equal settings hash alike.
 */
package feature.settings;

public final class FeatureSettings
{
    public final boolean freshDeskChatEnabled;

    public final boolean gamificationEnabled;

    public final boolean auctionsJalviRioEnabled;

    public FeatureSettings(boolean freshDeskChatEnabled,boolean gamificationEnabled,boolean auctionsJalviRioEnabled)
    {
        this.freshDeskChatEnabled = freshDeskChatEnabled;
        this.gamificationEnabled = gamificationEnabled;
        this.auctionsJalviRioEnabled = auctionsJalviRioEnabled;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Identity returns early; any other type, null included, is unequal.
        if (this == o) { return true; }  else if (!(o instanceof FeatureSettings)) { return false; }

        if (freshDeskChatEnabled != ((FeatureSettings) o).freshDeskChatEnabled) {return false;} else
        if (gamificationEnabled != ((FeatureSettings) o).gamificationEnabled) {return false;} else {
            return auctionsJalviRioEnabled == ((FeatureSettings) o).auctionsJalviRioEnabled;
        }
    }

    @Override
    public final int hashCode()
    {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false. With all three flags
        // false: 1237*31 = 38347, +1237 = 39584, *31 = 1227104, +1237 = 1228341.
        int HASH1237 = 1237;
        int hash1 = freshDeskChatEnabled ? 1231: HASH1237;

        int hash2 = ((hash1 * 31) + (gamificationEnabled ? 1231 : HASH1237)) * 31;
        return hash2 + (auctionsJalviRioEnabled ? 1231 : HASH1237);
    }

    @Override
    public final String toString()
    {
        return "FeatureSettings(freshDeskChatEnabled=" + freshDeskChatEnabled + ", gamificationEnabled=" + gamificationEnabled + ", auctionsJalviRioEnabled=" + auctionsJalviRioEnabled + ")";
    }
}
