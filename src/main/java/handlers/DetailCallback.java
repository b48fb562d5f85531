package handlers;

/**
 * A callback without arguments (the detail page's next-lot and reopening actions): the Kotlin
 * Function0 (shortened: Cb.a_2) under this name, raw as the function references that implement it.
 */
public interface DetailCallback extends Cb.a_2 {
}
