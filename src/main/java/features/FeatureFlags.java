package features;

/** The injection graph's map module, kept by the app component; the test screen's settings hold it as their feature flags. */
public final class FeatureFlags {
}
