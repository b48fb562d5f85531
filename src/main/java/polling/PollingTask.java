package polling;

/** The app component as the holder of the polling jobs' dependencies. */
public interface PollingTask {
}
