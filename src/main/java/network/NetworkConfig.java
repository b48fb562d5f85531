package network;

/** The injection graph's endpoint module, kept by the app component. */
public final class NetworkConfig {
}
