/*
 * Builds one list row holding a title and a nested RecyclerView. The constructor wraps each Fact
 * from the given list in an ImageHeaderItem and puts them all in an ItemSection. bind then sets
 * the title, attaches the row's NotificationAdapter to the binding's list and pushes the section's
 * content into that adapter. When rows are diffed, any two RecentSectionItem rows count as the
 * same item, and only their items lists decide whether the content changed.
 */
package app.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.NotificationAdapter;
import gamification.Fact;
import list.Item;
import sections.ItemSection;
import app.collections2.CollectionSizes;
import app.list.SpacedBindingItem;
import app.ui.binding.ItemYourStatsBinding;
import app.util.collections.Intrinsics;
import rootbinding.RootBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RecentSectionItem extends SpacedBindingItem {
   /**
    * A single adapter belongs to each row instance and is reused on every bind, so rebinding never
    * builds a new adapter.
    */
   public final NotificationAdapter adapter = new NotificationAdapter();
   public final ItemSection listAdapter;
   /**
    * Kept as given so that areContentsTheSame can compare it; each element must be a Fact, or the
    * cast in the constructor throws ClassCastException.
    */
   public final List items;

   public RecentSectionItem(List items) {
      super();
      this.items = items;
      ItemSection section = new ItemSection();
      Iterable iterable = (Iterable)items;
      // The capacity comes from CollectionSizes.sizeOf of the input, so the new list is sized
      // before any Fact is wrapped.
      Collection converted = (Collection)(new ArrayList(CollectionSizes.sizeOf(iterable)));
      Iterator iterator = iterable.iterator();

      // Wrap every entry into its own list item
      while(iterator.hasNext()) {
         converted.add(new ImageHeaderItem((Fact)iterator.next()));
      }

      section.setItems((List)converted);
      this.listAdapter = section;
   }

   @Override
   public final int getLayoutRes() {
      return 2131558795;
   }

   @Override
   public final boolean areContentsTheSame(Item other) {
      Intrinsics.checkParam(other, "other");
      boolean same;
      // Content is judged only by the items lists, through Intrinsics.equal; the title and the
      // adapter's state play no part.
      if (other instanceof RecentSectionItem && Intrinsics.equal(((RecentSectionItem)other).items, this.items)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final boolean areItemsTheSame(Item other) {
      Intrinsics.checkParam(other, "other");
      boolean same;
      // Identity is by type alone, so whether two such rows differ is left entirely to
      // areContentsTheSame.
      if (other instanceof RecentSectionItem) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final void bind(RootBinding rootBinding, int position) {
      ItemYourStatsBinding binding = (ItemYourStatsBinding)rootBinding;
      Intrinsics.checkParam(binding, "binding");
      // The title is read from a string resource through the root view's context on each bind.
      String title = binding.getRoot().getContext().getString(2132018306);
      Intrinsics.checkValue(title, "getString(...)");
      binding.title.setText((CharSequence)title);
      RecyclerView list = binding.list;
      NotificationAdapter adapter = this.adapter;
      // The adapter is set on every bind so that a recycled RecyclerView points at this row's
      // adapter before update runs.
      list.setAdapter(adapter);
      adapter.update((Collection)android.support.v4.media.session.a_2.Q(this.listAdapter));
   }

   @Override
   public final RootBinding createViewHolder(View view) {
      Intrinsics.checkParam(view, "view");
      // Must use the same layout id that getLayoutRes returns. Change both together.
      return (ItemYourStatsBinding)D1.i_2.m0(2131558795, view, null);
   }
}
