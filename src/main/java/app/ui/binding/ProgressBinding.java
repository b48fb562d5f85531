/*
 * Abstract base for a progress screen with a close ImageButton, a LinearProgressIndicator and a
 * submit button. Its mutable controller field holds the RedirectViewModel that
 * ProgressBindingImpl.onItemClick calls into.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.feature.redirect.RedirectViewModel;

public abstract class ProgressBinding extends views.ViewBinding {
   public final ImageButton closeButton;
   public RedirectViewModel controller;
   public final LinearProgressIndicator progressBar;
   public final Button submitButton;

   public ProgressBinding(Object bindingComponent, View root, ImageButton closeButton, LinearProgressIndicator progressBar, Button submitButton) {
      super(0, root, bindingComponent);
      this.closeButton = closeButton;
      this.progressBar = progressBar;
      this.submitButton = submitButton;
   }
}
