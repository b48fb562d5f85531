/*
 * Wraps a BooleanAction as a Resource. With no equals override, two instances are equal only when
 * they are the same object.
 */
package app.ui.resource;

import functions.BooleanAction;

public final class ProviderResource extends Resource {
	public final BooleanAction provider;

	public ProviderResource(BooleanAction provider) {
		super(provider);
		this.provider = provider;
	}

	@Override
	public final Object getValue() {
		return this.provider;
	}
}
