package callbacks;

/** The location dialog's permission-state callback: a two-argument (suspending) function. */
public interface PermissionStateCallback extends functions.SuspendFunction2 {
}
