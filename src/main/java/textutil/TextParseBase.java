package textutil;

/**
 * Base of the text parsing helpers; holds nothing of its own.
 */
public abstract class TextParseBase {
}
