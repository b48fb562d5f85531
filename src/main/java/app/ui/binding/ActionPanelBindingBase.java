/*
 * Keeps the action panel's five views as final fields so subclasses and callers reach them
 * directly. The constructor passes 0, then the root, then the lifecycle owner up to LayoutBinding,
 * which reverses the order of the last two from its own parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import layoutbinding.LayoutBinding;

public abstract class ActionPanelBindingBase extends LayoutBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final ConstraintLayout container;
    public final ImageView iconView;
    public final TextView messageView;

    public ActionPanelBindingBase(Object lifecycleOwner, View root, Button primaryButton, Button secondaryButton, ConstraintLayout container, ImageView iconView, TextView messageView) {
       super(0, root, lifecycleOwner);
       this.primaryButton = primaryButton;
       this.secondaryButton = secondaryButton;
       this.container = container;
       this.iconView = iconView;
       this.messageView = messageView;
    }
 }
