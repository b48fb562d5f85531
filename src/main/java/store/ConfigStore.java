package store;

/** The injection graph's analytics module, kept by the app component. */
public final class ConfigStore {
}
