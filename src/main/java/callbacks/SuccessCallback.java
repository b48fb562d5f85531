package callbacks;

/** Called with the value of an operation that succeeded. */
public interface SuccessCallback {
    void onSuccess(Object value);
}
