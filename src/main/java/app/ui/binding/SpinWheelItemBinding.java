/*
 * Concrete SpinWheelBinding that forwards its views unchanged and reacts to no field change, since
 * v0 returns false. Its dirtyFlags, guarded by this, is set to 1 by r0, which then calls x0. It is
 * cleared by n0 and tested for nonzero by q0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.brasario.components.ui.spinwheel.SpinWheelComponent;

public final class SpinWheelItemBinding extends SpinWheelBinding {

  public static final SparseIntArray indexByViewId = new SparseIntArray();
  /**
   * This field has no initializer, so it starts at 0 and q0 returns false until r0 runs.
   */
  public long dirtyFlags;

  static {
    indexByViewId.put(2131363241, 1);
    indexByViewId.put(2131363137, 2);
    indexByViewId.put(2131362288, 3);
    indexByViewId.put(2131362140, 4);
    indexByViewId.put(2131362988, 5);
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

  public SpinWheelItemBinding(final Object bindingComponent, final View view,
      final TextView titleText, final SpinWheelComponent spinWheel) {
    super(bindingComponent, view, titleText, spinWheel);
  }

}
