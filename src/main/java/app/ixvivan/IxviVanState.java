package app.ixvivan;

/** State of the bid summary component: open, closed or not logged in. */
public interface IxviVanState {
}
