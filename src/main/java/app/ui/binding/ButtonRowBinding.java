/*
 * Abstract holder for a row's close and secondary ImageButtons, its primary MaterialButton, a
 * ProgressBar and a nested ContentBinding. All are fixed at construction and passed to D1.i_2 with
 * a leading 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import content.ContentBinding;

public abstract class ButtonRowBinding extends D1.i_2 {

  public final ImageButton closeButton;

  public final MaterialButton primaryButton;

  public final ProgressBar progressBar;

  public final ImageButton secondaryButton;

  /**
   * May be null, because ProgressButtonBinding passes null here when its content slot is empty.
   */
  public final ContentBinding contentBinding;

  public ButtonRowBinding(Object _bindingComponent, View _root, ImageButton closeButton,
      MaterialButton primaryButton, ProgressBar progressBar, ImageButton secondaryButton,
      ContentBinding contentBinding) {
    super(0, _root, _bindingComponent);
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.progressBar = progressBar;
    this.secondaryButton = secondaryButton;
    this.contentBinding = contentBinding;
  }
}
