package ui.listeners;

/**
 * Receives the clicks of a bound view, by the id of the view's binding.
 */
public interface EmailErrorResult {
    void onItemClick(int index);
}
