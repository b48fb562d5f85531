/*
 * Abstract holder for a ConstraintLayout, an ImageView and a RecyclerView, all fixed at
 * construction and passed to D1.i_2 with a leading 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends D1.i_2 {

  /**
   * Kept apart from the view passed as _root; RecyclerFrameBinding also stores it as rootLayout.
   */
  public final ConstraintLayout root;

  public final ImageView icon;

  public final RecyclerView recyclerList;

  public RecyclerListBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      ImageView icon, RecyclerView recyclerList) {
    super(0, _root, _bindingComponent);
    this.root = root;
    this.icon = icon;
    this.recyclerList = recyclerList;
  }
}
