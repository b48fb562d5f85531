/*
 * Pushes observed values into the AlbeVexFragment's ProductDetailAdapter. Kind 0 takes a Boolean
 * consent flag and any other kind takes Coordinates. Each branch stores the value on the adapter
 * before calling the refresh for the matching section. A null value passes the cast and is stored
 * as given.
 */
package albevex;

import app.geo.Coordinates;
import app.ui.items.ProductDetailAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.orderdetails.albevex.presentation.AlbeVexFragment;

public final class OrderLineStateLambda extends Lambda implements Function1 {
   public final int kind;
   public final AlbeVexFragment fragment;

   public OrderLineStateLambda(AlbeVexFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0: {
         Boolean consentGiven = (Boolean) value;
         ProductDetailAdapter adapter = (ProductDetailAdapter) this.fragment.adapter.getValue();
         adapter.consentGiven = consentGiven;
         adapter.updateConsentSection();
         return Unit.INSTANCE;
      }
      default: {
         Coordinates coordinates = (Coordinates) value;
         ProductDetailAdapter adapter = (ProductDetailAdapter) this.fragment.adapter.getValue();
         adapter.coordinates = coordinates;
         adapter.updateLocationSection();
         return Unit.INSTANCE;
      }
      }
   }
}
