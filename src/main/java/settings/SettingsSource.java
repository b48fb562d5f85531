package settings;

/** A module of the injection graph (its event-bus and image modules), kept by the app component. */
public final class SettingsSource {
}
