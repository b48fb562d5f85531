/*
 * Abstract holder for a MotionLayout and two IncludeLanguageRegionButtonBinding sections, all
 * fixed at construction and passed to D1.i_2 with a leading 2.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.startup.SplashViewModel;

public abstract class MotionBinding extends D1.i_2 {

  /**
   * Public and not set by this constructor, so it is null until a caller assigns a
   * SplashViewModel.
   */
  public SplashViewModel viewModel;

  public final MotionLayout motionLayout;

  public final IncludeLanguageRegionButtonBinding startSection;

  public final IncludeLanguageRegionButtonBinding endSection;

  public MotionBinding(Object _bindingComponent, View _root, MotionLayout motionLayout,
      IncludeLanguageRegionButtonBinding startSection, IncludeLanguageRegionButtonBinding endSection) {
    super(2, _root, _bindingComponent);
    this.motionLayout = motionLayout;
    this.startSection = startSection;
    this.endSection = endSection;
  }
}
