/*
 * Data binding that shows a title with a tinted background and a subtitle with a start icon, all
 * read from a BackgroundState in state. Nothing is observed, so onFieldChange always returns
 * false. _dirtyFlags uses bit 2 for the full rebind from invalidateAll and bit 1 beside it.
 * executeBindings takes and clears them, then applies the state's values when either is set.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.ViewBinding;
import androidx.core.content.ContextCompat;
import app.ui.resource.Resource;
import tint.BackgroundState;
import app.ui2.UiUtils;

public final class TextPairBinding extends ViewBinding {
    public long _dirtyFlags;
    public final TextView titleText;
    public final TextView subtitleText;
    public BackgroundState state;

    public TextPairBinding(View root) {
        this(root, mapBindings(root, 3, null, null));
    }

    private TextPairBinding(View root, Object[] objects) {
        super(0, root, null);
        this._dirtyFlags = -1L;
        ((ConstraintLayout)objects[0]).setTag((Object)null);
        this.titleText = (TextView)objects[2];
        this.titleText.setTag((Object)null);
        this.subtitleText = (TextView)objects[1];
        this.subtitleText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this._dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        // These defaults remain when state is null or neither bit is set.
        int tintRes = 0;
        Resource subtitleTextValue = null;
        Resource titleValue = null;
        Integer iconResValue = null;
        synchronized(this) {
            _dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0L;
        }

        BackgroundState state = this.state;

        // Values are copied straight from state fields, so a later change to those fields reaches
        // the views only after another rebind is requested.
        if ((_dirtyFlags & 3L) != 0L && state != null) {
            tintRes = state.tintColor;
            subtitleTextValue = state.subtitle;
            titleValue = state.title;
            iconResValue = state.iconRes;
        }

        if ((_dirtyFlags & 3L) != 0L) {
            // Tints the title background with the colour resource from the state.
            this.titleText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.titleText.getContext(), tintRes)));
            // The title's visibility and its text both come from the same title Resource.
            UiUtils.setVisibleIfNotEmpty(this.titleText, titleValue);
            UiUtils.setTextFrom(this.titleText, titleValue);
            UiUtils.setStartIconRes(this.subtitleText, iconResValue);
            UiUtils.setTextFrom(this.subtitleText, subtitleTextValue);
        }

    }
}
