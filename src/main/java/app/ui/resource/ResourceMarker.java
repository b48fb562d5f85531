/*
 * Declares an empty abstract type with no members.
 */
package app.ui.resource;

public abstract class ResourceMarker {
}
