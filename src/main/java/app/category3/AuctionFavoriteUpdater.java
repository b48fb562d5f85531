/*
 * Coroutine body that maps one Auction to a copy whose favourite value follows a set of product
 * ids. create binds the auction for each call, while the set is shared by every instance it
 * spawns.
 */
package app.category3;

import kotlin.jvm.functions.Function2;

import app.auction.mapper.Auction;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AuctionFavoriteUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object auction;
   public final Set favorites;

   public AuctionFavoriteUpdater(Set set, Continuation continuation) {
      super(2, continuation);
      this.favorites = set;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      AuctionFavoriteUpdater updater = new AuctionFavoriteUpdater(this.favorites, continuation);
      updater.auction = value;
      return updater;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((AuctionFavoriteUpdater)this.create((Auction)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      // auction is filled in by create, and invoke always goes through create first.
      Auction auction = (Auction)this.auction;
      // A null set yields a copy with null in the favourite slot, not false.
      if (this.favorites == null) {
         return Auction.copy$default(auction, null, null, null, null, false, null, 261119);
      } else {
         // Favourite flag follows whether the product id is in the set.
         Boolean isFavorite = Boolean.valueOf(this.favorites.contains(auction.productId));
         return Auction.copy$default(auction, null, null, null, isFavorite, false, null, 261119);
      }
   }
}
