/*
 * Base for text-like values: subclasses pass their payload to value and expose it through
 * getValue.
 */
package app.ui.resource;

public abstract class Resource {
	public final Object value;

	public Resource(Object value) {
		this.value = value;
	}

	public abstract Object getValue();
}
