package fa;

/** Part of the analytics vendor's stand-in (Tealium, not served): a data collector an instance is configured with. */
public interface a_2 {
}
