/*
 * Holds dependency values in public, mutable fields that one of two constructors fills, so which
 * fields are non-null shows which constructor built the object.
 */
package assembly;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class AssembledDependencies {
    public Object channelAssociator;
    public Object responseParser;
    public Object userRepository;
    public Object socketSource;
    public Object crashReporter;
    public Object mapSource;
    public Object category;
    public Object serverTimeSource;

    /**
     * Sets only the first five fields; mapSource, category and serverTimeSource stay null.
     */
    public AssembledDependencies(Object channelAssociator, Object responseParser, Object userRepository, Object socketSource, Object crashReporter) {
        this.channelAssociator = channelAssociator;
        this.responseParser = responseParser;
        this.userRepository = userRepository;
        this.socketSource = socketSource;
        this.crashReporter = crashReporter;
    }

    /**
     * Sets only the last three fields; the first five stay null.
     */
    public AssembledDependencies(Object mapSource, Object category, Object serverTimeSource) {
        this.mapSource = mapSource;
        this.category = category;
        this.serverTimeSource = serverTimeSource;
    }
}
