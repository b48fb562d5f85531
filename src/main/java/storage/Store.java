package storage;

/** Stored consent settings, injected into ConsentSettingsHolder. */
public interface Store {
}
