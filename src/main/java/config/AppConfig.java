package config;

/** The injection graph's crash module, kept by the app component. */
public final class AppConfig {
}
