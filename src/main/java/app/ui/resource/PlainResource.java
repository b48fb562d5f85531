/*
 * Wraps plain text, which may be null, as a Resource that is compared, hashed and printed by that
 * text.
 */
package app.ui.resource;

import app.util.collections.Intrinsics;

import text.StringUtils;

public final class PlainResource extends Resource {
	public final String text;

	public PlainResource(String text) {
		super(text);
		this.text = text;
	}

	@Override
	public final Object getValue() {
		return this.text;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PlainResource)) {
			return false;
		}
		PlainResource plainResource = (PlainResource) obj;
		return Intrinsics.areEqual(this.text, plainResource.text);
	}

	@Override
	public final int hashCode() {
		String str = this.text;
		// A null text hashes to 0, consistent with the null-safe equality, so two null texts are
		// equal with equal hashes.
		return str == null ? 0 : str.hashCode();
	}

	@Override
	public final String toString() {
		return StringUtils.appendAndBuild(new StringBuilder("Plain(resource="), this.text, ")");
	}
}
