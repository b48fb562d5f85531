/*
 * Abstract binding for a row with a title, a subtitle and an icon. Subclasses read the mutable
 * item field when they rebind the two text views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.item.TitleItem;

public abstract class BaseTitleIconBinding extends D1.i_2 {
    public static final int bindingVersion;
    public final ImageView iconView;
      /**
       * This is the only field that is not final; TitleIconBinding.n0 reads title and subtitle
       * from it, and a null item gives null for both texts.
       */
      public TitleItem item;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    static {
        bindingVersion = 0;
    }

      public BaseTitleIconBinding(Object bindingComponent, View root, AppCompatTextView titleView, ImageView iconView, AppCompatTextView subtitleView) {
      super(0, root, bindingComponent);
      this.titleView = titleView;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
   }
}
