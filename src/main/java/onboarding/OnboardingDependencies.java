package onboarding;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class OnboardingDependencies {
    public Object channelAssociator;
    public Object pushSource;
    public Object responseParser;
    public Object tracker;
    public Object crashReporter;

    public OnboardingDependencies(Object channelAssociator, Object pushSource, Object responseParser, Object tracker, Object crashReporter) {
        this.channelAssociator = channelAssociator;
        this.pushSource = pushSource;
        this.responseParser = responseParser;
        this.tracker = tracker;
        this.crashReporter = crashReporter;
    }
}
