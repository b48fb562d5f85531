/*
 * Keeps four TextViews as final fields and passes 0, the root and the lifecycle owner up to
 * LayoutBinding; which view becomes which label is decided by the subclass's slot order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import layoutbinding.LayoutBinding;

public abstract class TextQuadBindingBase extends LayoutBinding {

    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;

    public TextQuadBindingBase(Object lifecycleOwner, View root, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
       super(0, root, lifecycleOwner);
       this.firstLabel = firstLabel;
       this.secondLabel = secondLabel;
       this.thirdLabel = thirdLabel;
       this.fourthLabel = fourthLabel;
    }
 }
