/*
 * Holds a single SettingRowComponent as root, fixed at construction; p() returns it as a plain
 * View.
 */
package app.ui.binding;

import android.view.View;

import com.brasario.components.ui.settingrow.SettingRowComponent;

import A2.a_2;

public final class SettingRowBinding implements a_2 {

  public final SettingRowComponent root;

  public SettingRowBinding(SettingRowComponent root) {
    this.root = root;
  }

  @Override
  public final View p() {
    return root;
  }

}
