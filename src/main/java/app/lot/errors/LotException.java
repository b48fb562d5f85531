/*
 * Abstract checked exception base that adds no members to Exception.
 */
package app.lot.errors;

public abstract class LotException extends Exception {
}
