package callbacks;

/** Marker of the callback holders that the auction detail items receive. */
public interface BaseCallbacks {
}
