/*
 * Abstract base that keeps two icon-and-label view pairs as final fields. The constructor stores
 * the four views as given and passes the component and root to DataBindingBase, with defaultFlag
 * as the first argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databound.DataBindingBase;

public abstract class ImageTextBinding extends DataBindingBase {

	public static final int defaultFlag = 0;

	public final ImageView primaryIcon;
	public final TextView primaryLabel;
	public final ImageView secondaryIcon;
	public final TextView secondaryLabel;

	public ImageTextBinding(Object component, View root, ImageView iv1, TextView tv1,
			ImageView iv2, TextView tv2) {
		super(defaultFlag, root, component);
		this.primaryIcon = iv1;
		this.primaryLabel = tv1;
		this.secondaryIcon = iv2;
		this.secondaryLabel = tv2;
	}
}
