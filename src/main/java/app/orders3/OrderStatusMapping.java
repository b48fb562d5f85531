/*
 * Maps each listed OrderStatus ordinal to a case number from 1 to 9, while unlisted constants keep
 * 0. The table is filled once, in the static initializer.
 */
package app.orders3;

import app.order.model.OrderStatus;

public abstract class OrderStatusMapping {
   public static final int[] $SwitchMap$order$OrderStatus;

   static {
      int[] mapping = new int[OrderStatus.values().length];
      // Each entry has its own try block. If an OrderStatus constant is absent at run time and
      // raises NoSuchFieldError, only that entry is skipped and its slot stays 0.
      try {
         mapping[OrderStatus.PAID.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[OrderStatus.FINAL_WRITTEN_OFF.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[OrderStatus.COLLECTION_PROCESS.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[OrderStatus.CREATED.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[OrderStatus.PAYMENT.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[OrderStatus.PROGRESS.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[OrderStatus.SKIP_PAYMENT.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[OrderStatus.DELIVERED.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[OrderStatus.CANCELED.ordinal()] = 9;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$order$OrderStatus = mapping;
   }
}
