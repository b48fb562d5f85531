package sections;

/**
 * Stand-in for the list library's group observer (Groupie, not served here): what a group of rows
 * ({@link AdapterObserver}) is attached to, to tell of changes to its rows.
 */
public interface GroupDataObserver {
}
