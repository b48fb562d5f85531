/*
 * Plain view-binding holder that pairs a LinearLayoutCompat root with its summary TextView.
 * getRoot returns the root, so a caller can attach or show the whole item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import viewbindings.RootBinding;

public final class ItemSummaryBinding implements RootBinding {
   public final LinearLayoutCompat root;
   public final TextView summaryText;

   public ItemSummaryBinding(LinearLayoutCompat root, TextView summaryText) {
      this.root = root;
      this.summaryText = summaryText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
