/*
 * Wraps an image URL string as an image resource that is compared, hashed and printed by the URL.
 * For example, two wrappers of the same address are equal and have the same hash.
 */
package app.ui.resource;

import app.util.collections.Intrinsics;

import text.StringUtils;

public final class UrlResource extends ImageResource {
	public final String url;

	public UrlResource(String url) {
		super(url);
		this.url = url;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UrlResource)) {
			return false;
		}
		UrlResource urlResource = (UrlResource) obj;
		return Intrinsics.areEqual(this.url, urlResource.url);
	}

	@Override
	public final int hashCode() {
		return this.url.hashCode();
	}

	@Override
	public final String toString() {
		return StringUtils.appendAndBuild(new StringBuilder("Url(resource="), this.url, ")");
	}
}
