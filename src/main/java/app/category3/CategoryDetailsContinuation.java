/*
 * Holds one suspended load call of a CategoryFlow, keeping a collector, category details, a load
 * state, a store and a category type in fields across the suspension. Resuming stores the outcome,
 * sets the flag bit and re-enters load.
 */
package app.category3;

import app.coroutines.CategoryFlow;


import kotlinx.coroutines.flow.FlowCollector;

import nl.brasario.auctionplatform.features.categories.model.CategoryDetails;
import nl.brasario.auctionplatform.features.category.model.CategoryPage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryDetailsContinuation extends ContinuationImpl {
   public FlowCollector categoryFlow;
   public CategoryDetails details;
   public int flags;
   public Object loadState;
   public CategoryFlow store;
   public Object result;
   public CategoryPage.CategoryType categoryType;
   public final CategoryFlow owner;

   public CategoryDetailsContinuation(CategoryFlow categoryFlow, Continuation continuation) {
      super(continuation);
      this.owner = categoryFlow;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.flags |= Integer.MIN_VALUE;
      // load is re-entered with null as its first argument and this object as the continuation.
      return this.owner.load(null, this);
   }
}
