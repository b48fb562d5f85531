/*
 * Holds a card's views (card, titleText, image and badge) as final fields set once in the
 * constructor. sIncludes is a constant 0 assigned in the static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public abstract class CardBinding extends D1.i_2  {
	public static final int sIncludes;
	@NonNull
	public final CardView card;
	@NonNull
	public final ImageView badge;
	@NonNull
	public final ImageView image;
	@NonNull
	public final TextView titleText;

	static {
		sIncludes = 0;
	}

	/**
	 * Argument order titleText, image, badge differs from the order the fields are declared in,
	 * and the two ImageView arguments can be swapped without a compile error.
	 */
	public CardBinding(Object object, View root, CardView card, TextView titleText,
		ImageView image, ImageView badge) {
		super(0, root, object);
		this.card = card;
		this.titleText = titleText;
		this.image = image;
		this.badge = badge;
	}
}
