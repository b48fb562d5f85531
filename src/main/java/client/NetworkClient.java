package client;

/** The network client that the injection graph's location-API provider gives to a SessionClient. */
public interface NetworkClient {
}
