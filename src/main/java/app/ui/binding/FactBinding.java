/*
 * Wraps a root view and its FactComponent, passing a leading 0 to D1.i_2. v0 returns false for
 * every change, so the only state is dirtyFlags, which r0 sets to 1, n0 clears and q0 tests.
 */
package app.ui.binding;

import android.view.View;

import com.brasario.components.ui.fact.FactComponent;

public final class FactBinding extends D1.i_2 {

  public static final int unusedIndex;
  /**
   * This field has no initializer, so it starts at 0 and q0 reports false until r0 runs.
   */
  public long dirtyFlags;

  public final FactComponent factView;

  static {
    unusedIndex = 0;
  }

  public FactBinding(final Object bindingComponent, final View view,
      final FactComponent factView) {
    super(0, view, bindingComponent);
    this.factView = factView;
  }

  @Override
  public final void n0() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean q0() {
      synchronized(this) {
          if (dirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }

  @Override
  public final void r0() {
      synchronized(this) {
              dirtyFlags = 0x1L;
      }
      x0();
  }

  @Override
  public final boolean v0(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
