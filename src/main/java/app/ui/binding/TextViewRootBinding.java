/*
 * Wraps a lone TextView that is the whole layout; getRoot hands back that same text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewbinding.RootBinding;

public final class TextViewRootBinding implements RootBinding {
	public final TextView textView;

	public TextViewRootBinding(TextView textView) {
		this.textView = textView;
	}

	@NonNull
	@Override
	public final View getRoot() {
		return textView;
	}
}
