/*
 * Holds one static HashMap, shared through the class, that starts with capacity 0.
 */
package app.ui.resource;

import java.util.HashMap;

public abstract class ResourceCache {
	public final static HashMap cache = new HashMap(0);
}
