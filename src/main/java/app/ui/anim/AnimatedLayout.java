/*
 * A FrameLayout that adds nothing of its own; AnimatedRunnable kind 0 fills it with animated point
 * images.
 */
package app.ui.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AnimatedLayout extends FrameLayout {

    public AnimatedLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

}
