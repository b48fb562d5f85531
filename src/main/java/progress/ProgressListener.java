package progress;

/**
 * Receives the clicks of a bound view, by the id of the view's binding.
 */
public interface ProgressListener {
    void onItemClick(int index);
}
