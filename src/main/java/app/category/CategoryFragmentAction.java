/*
 * A zero-argument callback whose functionId picks one of two view-model calls: id 0 opens the
 * parent category on a CategoryViewModel receiver, and any other id clears the category on a
 * JalviRioViewModel receiver.
 */
package app.category;

import kotlin.jvm.functions.Function0;

import app.home3.JalviRioViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.result.Unit;

public final class CategoryFragmentAction extends FunctionReferenceImpl implements Function0 {
   public final int functionId;

   public CategoryFragmentAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
      super(arity, receiver, owner, name, signature, flags);
      this.functionId = functionId;
   }

   public final Object invoke() {
      Object result;
      switch(this.functionId) {
      case 0:
         ((CategoryViewModel)this.receiver).openParentCategory();
         result = Unit.INSTANCE;
         break;
      // Every id except 0, negative ones included, lands here, so the receiver must be a
      // JalviRioViewModel or the cast throws ClassCastException.
      default:
         ((JalviRioViewModel)this.receiver).clearCategory();
         result = Unit.INSTANCE;
      }

      return result;
   }
}
