/*
 * Abstract base that keeps a MaterialToolbar and the included ToolbarModel binding; AppBarBinding
 * supplies both from its slot array and drives toolbarContent alongside itself.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentPartnerInfoBinding extends D1.i_2 {
   public final MaterialToolbar toolbar;
   public final ToolbarModel toolbarContent;

   public FragmentPartnerInfoBinding(Object bindingComponent, View root, ToolbarModel toolbarContent, MaterialToolbar toolbar) {
      super(1, root, bindingComponent);
      this.toolbarContent = toolbarContent;
      this.toolbar = toolbar;
   }
}
