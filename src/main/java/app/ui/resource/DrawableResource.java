/*
 * Wraps a drawable resource id as an image resource that is compared, hashed and printed by that
 * id alone. For example, id 5 hashes to 5 and prints Drawable(resource=5).
 */
package app.ui.resource;

import app.dispatch.HashCombiner;

public final class DrawableResource extends ImageResource {
	public final int resId;

	public DrawableResource(int resId) {
		super(Integer.valueOf(resId));
		this.resId = resId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DrawableResource)) {
			return false;
		}
		return this.resId == ((DrawableResource) obj).resId;
	}

	@Override
	public final int hashCode() {
		return this.resId;
	}

	@Override
	public final String toString() {
		return HashCombiner.appendAndBuild(new StringBuilder("Drawable(resource="), this.resId, ")");
	}
}
