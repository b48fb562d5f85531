package app.analytics.config;

/**
 * Part of the analytics vendor's stand-in (Tealium, not served): the instance being made, handed to the block
 * that the tracker gives its constructor; zPolicy is its consent policy, which the tracker switches off.
 */
public final class ScopeBuilder {
    public final Policy zPolicy = new Policy();

    /** Whether the SDK's own consent policy applies. */
    public static final class Policy {
        public boolean enabled = true;
    }
}
