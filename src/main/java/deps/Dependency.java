package deps;

/** A module of the injection graph that the app component keeps (its storage, preferences, database, user and location modules). */
public final class Dependency {
}
