package locking;

/** A lock that can be taken and released. */
public interface LockGuard {
    void lock();

    void unlock();
}
