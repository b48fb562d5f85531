/*
 * A singleton function that tests whether a type's constructor is a CapturedType and returns the
 * result as a boxed Boolean.
 */
package types;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import typesystem.AuctionDetailAction;
import typesystem.PhoneViewModel;

import types2.CapturedType;

public final class CapturedTypePredicate extends Lambda implements Function1 {
   public static final CapturedTypePredicate INSTANCE = new CapturedTypePredicate(1);

   public CapturedTypePredicate(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a non-null AuctionDetailAction; any other value fails the cast or the
      // null check.
      PhoneViewModel type = (AuctionDetailAction)value;
      Intrinsics.checkNotNull(type);
      return type.getConstructor() instanceof CapturedType;
   }
}
