package tasks;

/**
 * What a scheduled task tells the scheduler: whether it may block its thread.
 */
public interface TaskContext {
    boolean isBlocking();
}
