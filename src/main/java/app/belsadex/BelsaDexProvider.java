/*
 * Supplies one of two list objects on demand: variant 0 builds a new notification adapter, and any
 * other variant builds a section filled with three feature items.
 */
package app.belsadex;

import kotlin.jvm.functions.Function0;

import list.ItemSection;
import adapters.NotificationAdapter;

import kotlin.collections.CollectionsKt;

import app.feature.adapter.FeatureItem;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;

public final class BelsaDexProvider extends Lambda implements Function0 {
   public final int variant;
   /**
    * Both shared instances take no arguments; they differ only in variant, 0 here and 1 for the
    * icon list.
    */
   public static final BelsaDexProvider ROOT_INSTANCE = new BelsaDexProvider(0, 0);
   public static final BelsaDexProvider ICON_LIST_INSTANCE = new BelsaDexProvider(0, 1);

   public BelsaDexProvider(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         NotificationAdapter notificationAdapter = new NotificationAdapter();
         return notificationAdapter;
      default:
         ItemSection section = new BelsaDexListAdapter();
         // Each call builds a fresh section, so callers never share the list they get.
         section.addAll((Collection) CollectionsKt.listOf(new FeatureItem[]{new FeatureItem(2131231210, 2132018075), new FeatureItem(2131231101, 2132018079), new FeatureItem(2131231114, 2132018081)}));
         return section;
      }
   }
}
