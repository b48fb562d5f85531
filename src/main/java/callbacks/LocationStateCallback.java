package callbacks;

/** The location dialog's location-state callback: a two-argument (suspending) function. */
public interface LocationStateCallback extends functions.SuspendFunction2 {
}
