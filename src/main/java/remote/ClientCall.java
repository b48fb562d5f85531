package remote;

/** A call made on a connected service client; completes the task source it is given. */
public interface ClientCall {
    void accept(Object client, Object source);
}
