/*
 * Abstract data-binding base that holds three buttons and an icon ImageView, stored exactly as
 * passed. The constructor hands 0, the root view and the binding component to BaseDataBinding
 * before assigning the views, and subclasses build on these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import databindings.BaseDataBinding;

public abstract class ButtonImageBinding extends BaseDataBinding {
   public final Button primaryButton;
   public final Button secondaryButton;
   public final Button tertiaryButton;
   public final ImageView iconView;

   public ButtonImageBinding(Object bindingComponent, View root, Button primaryButton, Button secondaryButton, Button tertiaryButton, ImageView iconView) {
      super(0, root, bindingComponent);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.iconView = iconView;
   }
}
