package result;

/** Receives a result (an ActivityResult where activity results are passed on). */
public interface ResultCallback {
    void onResult(Object result);
}
