package R9;

/** Part of the analytics vendor's stand-in (Tealium, not served): a module an instance is configured with. */
public interface a_2 {
}
