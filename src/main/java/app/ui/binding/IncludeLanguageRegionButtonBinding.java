/*
 * Binds a title, a description and a click listener onto a card with two text views. Each setter
 * stores its value, sets its own dirty bit (title 0x1, description 0x2, listener 0x4) and requests
 * a rebind. executeBindings then writes only the views whose bit is set, or all three when
 * invalidateAll has set the full-rebind bit 0x8.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.ui3.AlarmFlowProvider;
import databinding.ViewBinding;
import ui.listeners.ClickHandler;

public final class IncludeLanguageRegionButtonBinding extends ViewBinding {
	@NonNull
	public final TextView descriptionView;

	@NonNull
	public final CardView cardView;

	@NonNull
	public final TextView titleView;

	public String title;

	public String description;

	public View.OnClickListener clickListener;

	public long dirtyFlags;

	public IncludeLanguageRegionButtonBinding(Object bindingComponent, View root, TextView descriptionView,
			CardView cardView, TextView titleView) {
		// The constructor does not call invalidateAll, so dirtyFlags starts at 0 and nothing is
		// pending until a setter or invalidateAll runs.
		super(0, root, bindingComponent);
		this.descriptionView = descriptionView;
		this.cardView = cardView;
		this.titleView = titleView;
	}

	public final void setDescription(@Nullable final String description) {
		this.description = description;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		markDirty(1);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags = 0L;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}

		String title = this.title;
		String description = this.description;
		View.OnClickListener clickListener = this.clickListener;

		// 9 is 0x8 | 0x1 for the title, and 0xc is 0x8 | 0x4 for the listener. For example, after
		// setDescription alone flags is 0x2, so only the 0xa test passes and only the description
		// view is written.
		long temp0 = 9L & flags;
		long temp1 = flags & 0xcL;

		if ((0xaL & flags) != 0) {
			AlarmFlowProvider.setTextValue(this.descriptionView, description);
		}
		if (temp1 != 0) {
			cardView.setOnClickListener(clickListener);
		}
		if (temp0 != 0) {
			AlarmFlowProvider.setTextValue(this.titleView, title);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	public final void setClickHandler(@Nullable final ClickHandler clickHandler) {
		// This assignment compiles only because ClickHandler is a View.OnClickListener.
		this.clickListener = clickHandler;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		markDirty(4);
		requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}

	public final void setTitle(@Nullable final String title) {
		this.title = title;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		markDirty(6);
		requestRebind();
	}
}
