/*
 * Wraps an HTML string, which may be null, as a Resource whose value, equality, hash and text all
 * come from that string.
 */
package app.ui.resource;

import app.util.collections.Intrinsics;

import text.StringUtils;

public final class HtmlResource extends Resource {
	public final String html;

	public HtmlResource(String html) {
		super(html);
		this.html = html;
	}

	@Override
	public final Object getValue() {
		return this.html;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof HtmlResource)) {
			return false;
		}
		HtmlResource htmlResource = (HtmlResource) obj;
		return Intrinsics.areEqual(this.html, htmlResource.html);
	}

	@Override
	public final int hashCode() {
		String str = this.html;
		// A null string hashes to 0, consistent with the null-safe equality above, so two null
		// strings are equal with equal hashes.
		return str == null ? 0 : str.hashCode();
	}

	@Override
	public final String toString() {
		return StringUtils.appendAndBuild(new StringBuilder("Html(resource="), this.html, ")");
	}
}
