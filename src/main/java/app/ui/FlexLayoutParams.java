/*
 * Layout parameters that add a gravity, a weight and collapsible and visible flags to width and
 * height, built from XML attributes or from given sizes.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends ViewGroup.LayoutParams {
    public int gravity; public boolean collapsible, visible; public float weight;
    public FlexLayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
    public FlexLayoutParams(int width, int height) { super(width, height); }
}
