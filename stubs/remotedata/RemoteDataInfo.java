// Stand-in for Airship's privacy manager (the Airship SDK is not served here): a bit mask of the
// enabled features, switched on and off by feature flags.
package remotedata;

public class RemoteDataInfo {
    public int features;

    /** One mask of all the given feature flags. */
    public static int combine(int... flags) {
        int mask = 0;
        for (int flag : flags) {
            mask |= flag;
        }
        return mask;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void disable(int... flags) {
        this.features &= ~combine(flags);
    }
}
