/*
 * Data binding that fills an icon, a title and a subtitle from an IconTextState held in state. It
 * observes nothing, so onFieldChange always returns false. Work comes only from _dirtyFlags bits 1
 * and 2, where 2 is the full rebind set by invalidateAll. executeBindings takes and clears the
 * flags, then, if either bit is set, reads the three resources straight from state and pushes them
 * into the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.ViewBinding;
import icon.IconTextState;
import app.ui.resource.ImageResource;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

public final class IconTextBinding extends ViewBinding {
    public long _dirtyFlags;
    public final AppCompatImageView imageView;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView titleText;
    public IconTextState state;

    public IconTextBinding(View root) {
        this(root, mapBindings(root, 4, null, null));
    }

    private IconTextBinding(View root, Object[] objects) {
        super(0, root, null);
        // -1 marks everything pending until invalidateAll below sets 2.
        this._dirtyFlags = -1L;
        this.imageView = (AppCompatImageView)objects[2];
        this.imageView.setTag((Object)null);
        ((ConstraintLayout)objects[0]).setTag((Object)null);
        this.titleText = (AppCompatTextView)objects[3];
        this.titleText.setTag((Object)null);
        this.subtitle = (AppCompatTextView)objects[1];
        this.subtitle.setTag((Object)null);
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
        ImageResource imageResValue = null;
        Resource subtitleTextValue = null;
        Resource titleValue = null;
        synchronized(this) {
            _dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0L;
        }

        IconTextState state = this.state;
        // When state is null the three values stay null and null is passed to every setter below;
        // a change to a state field shows only after another rebind is requested.
        if ((_dirtyFlags & 3L) != 0L && state != null) {
            subtitleTextValue = state.subtitle;
            imageResValue = state.icon;
            titleValue = state.title;
        }

        if ((_dirtyFlags & 3L) != 0L) {
            UiUtils.setImageFrom(this.imageView, imageResValue);
            // The image's visibility follows the same ImageResource that supplies its picture.
            UiUtils.setVisibleIfNotEmpty(this.imageView, imageResValue);
            UiUtils.setTextFrom(this.titleText, titleValue);
            UiUtils.setTextFrom(this.subtitle, subtitleTextValue);
        }

    }
}
