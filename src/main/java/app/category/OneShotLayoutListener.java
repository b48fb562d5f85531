/*
 * Hides a view above its top edge or collapses an expandable section once its size is known, with
 * kind picking the action: kinds 0 and 1 shift the view up by its own height, and any other kind
 * collapses an ExpandableSectionComponent.
 */
package app.category;

import android.view.View;

import com.brasario.components.ui.expandablesection.ExpandableSectionComponent;

public final class OneShotLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;

    public OneShotLayoutListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Each variant reacts to the first layout only, then detaches itself.
        switch (kind) {
            case 0: {
                v.removeOnLayoutChangeListener(this);
                // The height is only known after layout. A view 120 px tall ends at translationY
                // -120, just out of sight above its position.
                float hiddenOffset = -((float) v.getHeight());
                v.setTranslationY(hiddenOffset);
                return;
            }
            case 1: {
                v.removeOnLayoutChangeListener(this);
                float hiddenOffset = -((float) v.getHeight());
                v.setTranslationY(hiddenOffset);
                return;
            }
            case 2:
                v.removeOnLayoutChangeListener(this);
                ((ExpandableSectionComponent) v).toggle(false);
                return;
            default:
                v.removeOnLayoutChangeListener(this);
                ((ExpandableSectionComponent) v).toggle(false);
                return;
        }
    }
}
