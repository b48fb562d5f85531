/*
 * Abstract data-binding base holding a button, a progress bar, a toolbar, a message text and a
 * LoginMagicLinkViewModel. ProgressToolbarBinding extends it, and the 1 passed to BaseDataBinding
 * matches the single LiveData slot that subclass registers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brasario.components.ui.toolbar.HammerLogoToolbar;

import databindings.BaseDataBinding;
import login.LoginMagicLinkViewModel;

public abstract class ProgressFormBinding extends BaseDataBinding {
   public final Button actionButton;
   public final ProgressBar progressBar;
   public final HammerLogoToolbar toolbar;
   public final TextView messageText;
   /**
    * Read by ProgressToolbarBinding.executeBindings. Nothing in this class requests a rebind when
    * the field is assigned.
    */
   public LoginMagicLinkViewModel viewModel;

   public ProgressFormBinding(Object bindingComponent, View root, Button actionButton, ProgressBar progressBar, HammerLogoToolbar toolbar, TextView messageText) {
      super(1, root, bindingComponent);
      this.actionButton = actionButton;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.messageText = messageText;
   }
}
