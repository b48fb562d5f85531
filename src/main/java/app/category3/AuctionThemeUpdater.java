/*
 * Coroutine body that applies a category's theme to one Auction. With a theme it returns a copy
 * carrying that theme; without one it returns the auction untouched. create binds the auction for
 * each call and shares the CategoryDetails.
 */
package app.category3;

import kotlin.jvm.functions.Function2;

import app.auction.mapper.Auction;

import nl.brasario.auctionplatform.features.categories.model.CategoryDetails;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AuctionThemeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object auction;
   public final CategoryDetails details;

   public AuctionThemeUpdater(CategoryDetails details, Continuation continuation) {
      super(2, continuation);
      this.details = details;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      AuctionThemeUpdater updater = new AuctionThemeUpdater(this.details, continuation);
      updater.auction = value;
      return updater;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((AuctionThemeUpdater)this.create((Auction)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      Auction auction = (Auction)this.auction;
      // The theme is read here only to test for null; the copy below calls getTheme a second time
      // rather than reusing this value.
      obj = this.details.getTheme();
      // With no theme the same Auction instance comes back, not a copy, so identity checks will
      // see it as unchanged.
      Object updated = auction;
      if (obj != null) {
         updated = Auction.copy$default(auction, null, null, null, null, false, this.details.getTheme(), 229375);
      }

      return updated;
   }
}
