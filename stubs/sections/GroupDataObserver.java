package sections;

/**
 * Stand-in for the list library's group observer (Groupie, not served here): attached to a group of
 * rows ({@link AdapterObserver}), it is run when the group's rows change.
 */
public interface GroupDataObserver extends Runnable {
}
