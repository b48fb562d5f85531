/*
 * Declares two code challenge method constants, S256 and PLAIN, with no further behavior.
 */
package app.misc;

public enum CodeChallengeMethod {
    S256,
    PLAIN
}
