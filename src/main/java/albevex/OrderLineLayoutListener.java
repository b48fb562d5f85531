/*
 * Runs a one-off setup on a view's first layout change, chosen by kind. Kind 0 takes an
 * AlbeVexFragment owner and a view binding: it fades the progress bar out, then hands over to
 * OrderLineRunnable to reveal the list. Any kind other than 0 to 3 takes a KonfettiView owner and
 * an AuctionWinnerFragment, and builds and configures a particle system for that view. Kinds 1 to
 * 3 throw IllegalStateException.
 */
package albevex;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.database.dao.AuctionsDependencies;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionWinnerFragment;
import nl.brasario.auctionplatform.features.orderdetails.albevex.presentation.AlbeVexFragment;

import androidx.core.content.ContextCompat;

import app.collections2.p_2;
import app.collections2.q_2;
import app.collections2.r_2;

public final class OrderLineLayoutListener implements View.OnLayoutChangeListener {
   public final int kind;
   public final Object owner;
   public final Object data;

   public OrderLineLayoutListener(Object owner, int kind, Object data) {
      this.kind = kind;
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      int gone = 8;
      Object data = this.data;
      Object owner = this.owner;
      // Each kind runs its setup once, after the first layout pass
      switch (this.kind) {
      case 0: {
         // Removing the listener first means later layout passes do not restart the fade.
         view.removeOnLayoutChangeListener(this);
         ((AlbeVexFragment) owner).getClass();
         AuctionsDependencies binding = (AuctionsDependencies) data;
         ((ProgressBar) binding.third).animate().alpha(0.0F).withEndAction(new OrderLineRunnable(binding, 0));
         return;
      }
      default: {
         view.removeOnLayoutChangeListener(this);
         KonfettiView konfettiView = (KonfettiView) owner;
         konfettiView.getClass();
         hd.c_2 particleSystem = new hd.c_2(konfettiView);
         kd.a_2 config = particleSystem.f;
         ld.a_2 velocity = particleSystem.b;
         // Each of the eight drawable ids is loaded with the fragment's context and wrapped in a
         // kd.b_2. checkNotNull makes a missing drawable throw instead of passing null on.
         Iterable drawableIds = (Iterable) q_2.q0(new Integer[]{2131231132, 2131231133, 2131231134, 2131231135,
                 2131231136, 2131231137, 2131231138, 2131231139});
         ArrayList shapes = new ArrayList<>(r_2.v0(drawableIds));
         Iterator iterator = drawableIds.iterator();
         Fragment fragment = (AuctionWinnerFragment) data;
         while (iterator.hasNext()) {
            int drawableId = ((Number) iterator.next()).intValue();
            Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), drawableId);
            Intrinsics.checkNotNull(drawable);
            shapes.add(new kd.b_2(drawable, true));
         }
         kd.b_2[] shapeArray = (kd.b_2[]) shapes.toArray(new kd.b_2[0]);
         particleSystem.a(Arrays.copyOf(shapeArray, shapeArray.length));
         // The five color resource ids are turned into a list of ints through e1.k.c, one per id,
         // in the same order.
         Iterable colorIds = (Iterable) q_2.q0(new Integer[]{2131099770, 2131099771, 2131099772, 2131099773,
                 2131099774});
         ArrayList colors = new ArrayList<>(r_2.v0(colorIds));
         for (Number number : (Iterable<Number>) colorIds) {
            int colorId = number.intValue();
            colors.add(Integer.valueOf(e1.k.c(fragment.requireContext(), colorId)));
         }
         particleSystem.c = p_2.p1(colors);
         particleSystem.b(new kd.e_2(29), new kd.e_2(24), new kd.e_2(21), new kd.e_2(17));
         // Both angle values are given in radians, converted from 0 and 359 degrees.
         velocity.a = Math.toRadians(0.0);
         velocity.b = Math.toRadians(359.0);
         config.d = true;
         particleSystem.c();
         particleSystem.d();
         // 1.5F / 10 evaluates to 0.15F.
         velocity.e = 1.5F / 10;
         config.b = 5000L;
         config.a = true;
         // Emit from just above the view, slightly wider than it on both sides
         Float maxX = konfettiView.getWidth() + 50.0F;
         Float maxY = -50.0F;
         L9.c_2 location = particleSystem.a;
         location.a = -50.0F;
         location.c = maxX;
         location.b = -100.0F;
         location.d = maxY;
         particleSystem.e();
         return;
      }
      case 1: case 2: case 3:
          throw new IllegalStateException("kind " + this.kind + " is in OrderLineLayoutListenerLibraryCopies, left out of the build");
      }
   }
}
