/*
 * Base for image sources; it holds the wrapped image value, set once by each subclass.
 */
package app.ui.resource;

public abstract class ImageResource {
	public final Object value;

	public ImageResource(Object value) {
		this.value = value;
	}
}
