/*
 * Abstract class that forwards its localFieldCount, root and object to D1.i_2 unchanged; sIncludes
 * is a constant 0.
 */
package app.ui.binding;

import android.view.View;

public abstract class PlaceholderBinding extends D1.i_2  {
	public static final int sIncludes;

	static {
		sIncludes = 0;
	}

	public PlaceholderBinding(int localFieldCount, View root, Object object) {
		super(localFieldCount, root, object);
	}
}
