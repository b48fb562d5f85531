/*
 * Describes a string resource id together with its format arguments, and both parts take part in
 * comparing, hashing and printing.
 */
package app.ui.resource;

import app.util.collections.Intrinsics;

import java.util.Arrays;

import text.StringUtils;

public final class AppResource extends Resource {
	public final Object[] params;
	public final int resId;

	public AppResource(int resId, Object... params) {
		super(Integer.valueOf(resId));
		this.resId = resId;
		this.params = params;
	}

	@Override
	public final Object getValue() {
		return Integer.valueOf(this.resId);
	}

	@Override
	public final boolean equals(Object obj) {
		AppResource appResource = obj instanceof AppResource ? (AppResource) obj : null;
		// Params are compared element by element, so two instances built from equal arguments are
		// equal even when their arrays are distinct objects.
		return appResource != null && appResource.resId == this.resId && Arrays.equals(obj instanceof AppResource ? ((AppResource) obj).params : null, this.params);
	}

	@Override
	public final int hashCode() {
		// Example: resId 2 with params [] gives 1 + 62 = 63.
		return Arrays.hashCode(this.params) + (this.resId * 31);
	}

	@Override
	public final String toString() {
		Integer valueOf = Integer.valueOf(this.resId);
		String arrays = Arrays.toString(this.params);
		Intrinsics.checkNotNullExpressionValue(arrays, "toString(...)");
		return StringUtils.appendAndBuild(new StringBuilder("App(resource=").append(valueOf).append(", params="), arrays, ")");
	}
}
