/*
 * Holds one suspended fetchCategory call of a MultiTypeHandler: resuming stores the outcome, sets
 * the flag bit and re-enters fetchCategory with null and itself.
 */
package app.category3;

import app.handlers.MultiTypeHandler;

import com.brasario.models.auction.category.Category;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryContinuation extends ContinuationImpl {
   /**
    * category keeps a Category across the suspension for the resumed call.
    */
   public Category category;
   public int flags;
   public Object result;
   public final MultiTypeHandler owner;

   public CategoryContinuation(MultiTypeHandler multiTypeHandler, Continuation continuation) {
      super(continuation);
      this.owner = multiTypeHandler;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.fetchCategory(null, this);
   }
}
