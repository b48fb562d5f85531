/*
 * Binds two text views inside a LinearLayout, with two factory methods for two layouts. The
 * layouts share the second text's ID but differ in the first. Each factory looks up the first ID,
 * then the second. On the first miss it jumps out of a labelled block and throws a
 * NullPointerException naming the missing resource. On success it records which factory made the
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import viewbinding.RootBinding;

public final class LinearTwoTextBinding implements RootBinding {
	// 0 when created by bindFirst, 1 when created by bindSecond
	public final int $variant;

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	public LinearTwoTextBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
			@NonNull TextView secondText, int variant) {
		this.$variant = variant;
		this.rootView = rootView;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@NonNull
	@Override
	public final View getRoot() {
		// Both cases return the same root, so the variant does not change what getRoot gives back.
		switch ($variant) {
			case 0:
				return rootView;
			default:
				return rootView;
		}
	}

	@NonNull
	public static LinearTwoTextBinding bindFirst(@NonNull View rootView) {
		int viewId;
		TextView firstText;
		// viewId is set before each lookup so that, after a break, it holds the ID of the view
		// that was not found.
		missingId: {
			viewId = 2131363209;
			firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131363209);
			if (firstText == null) {
				break missingId;
			}

			viewId = 2131363241;
			TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131363241);
			if (secondText == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the given root is not a LinearLayout.
			return new LinearTwoTextBinding((LinearLayout) rootView, firstText, secondText, 0);
		}
		String missingId = rootView.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LinearTwoTextBinding bindSecond(@NonNull View rootView) {
		int viewId;
		TextView firstText;

		missingId: {
			viewId = 2131362979;
			firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131362979);
			if (firstText == null) {
				break missingId;
			}

			viewId = 2131363241;
			TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131363241);
			if (secondText == null) {
				break missingId;
			}

			return new LinearTwoTextBinding((LinearLayout) rootView, firstText, secondText, 1);
		}

		String missingId = rootView.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
