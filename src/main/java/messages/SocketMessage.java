package messages;

/**
 * A message received on the auction socket; each kind of message extends it.
 */
public abstract class SocketMessage {
}
