/*
 * Lets the user swipe message rows left or right to delete them, painting a tinted strip and a
 * delete icon where the row moves off. getMovementFlags allows swiping only for rows bound to a
 * MessageItem. onChildDraw moves and lifts the row, clearView restores its elevation, and onSwiped
 * passes the row's position to the delete action given by the creator. The row's own elevation
 * waits in its R.id.original_elevation tag between onChildDraw and clearView.
 */
package app.inbox;

import app.list.BindingViewHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import lazyinit.LazyFactory;

import app.util.collections.Intrinsics;

import kotlin.Lazy;

import messages.MessageItem;

import nl.brasario.auctionplatform.R;


public final class SwipeToDeleteCallback extends ItemTouchHelper.Callback {

    public final Context context;

    public final Function1 deleteAction;

    public final Paint backgroundPaint;

    public final float iconMargin;

    public final int iconSize;

    /**
     * onChildDraw reads it through Lazy.getValue, so the drawable is turned into an
     * iconSize-square bitmap only when a swipe is first drawn.
     */
    public final Lazy icon;

    public SwipeToDeleteCallback(Context context, Function1<? super Integer, ?> deleteAction) {
        this.context = context;
        this.deleteAction = deleteAction;
        this.iconSize = context.getResources().getDimensionPixelSize(R.dimen.icon_right_padding);
        this.iconMargin = (float) context.getResources().getDimensionPixelSize(R.dimen.margin_m);
        Paint paint = new Paint();
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // The theme-aware getColor overload exists from API 23 on, so older devices use the
        // one-argument form.
        paint.setColor(Build.VERSION.SDK_INT >= 23 ? resources.getColor(R.color.transparent_primary, theme)
                : resources.getColor(R.color.transparent_primary));
        this.backgroundPaint = paint;
        this.icon = LazyFactory.create(() -> DrawableKt.toBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_delete), iconSize, iconSize, null));
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (viewHolder instanceof BindingViewHolder) {
            BindingViewHolder holder = (BindingViewHolder) viewHolder;
            // For a message row the flags are 12 | 12 << 8 = 12 | 3072 = 3084. These are swipe
            // bits only, with no drag bits from bit 16 up, so the row can never be dragged.
            if ((holder != null ? holder.item : null) instanceof MessageItem) {
                // left and right swipe (4 | 8) in the idle and the swipe state
                return 12 | 12 << 8;
            }
        }
        return 0;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
            int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(viewHolder, "vh");
        View view = viewHolder.itemView;
        // The tag check makes the lift happen once per gesture. Later frames find the saved
        // elevation and skip this block until clearView removes the tag.
        if (isCurrentlyActive && view.getTag(R.id.original_elevation) == null) {
            // lift the dragged item above its siblings and remember its own elevation
            float elevation = ViewCompat.getElevation(view);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            // Example: siblings at elevation 2 and 4 give maxElevation 4, so the swiped row is
            // raised to 5. If no sibling is raised, the row becomes 1.
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    float childElevation = ViewCompat.getElevation(childAt);
                    if (childElevation > maxElevation) {
                        maxElevation = childElevation;
                    }
                }
            }
            ViewCompat.setElevation(view, maxElevation + 1.0f);
            view.setTag(R.id.original_elevation, Float.valueOf(elevation));
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        float height = (float) itemView.getHeight();
        // A negative dX is a swipe to the left. The strip runs from the row's right edge back by
        // |dX|, and the icon sits iconMargin in from the right.
        if (dX < 0.0f) {
            float f4 = (float) 0;
            canvas.drawRect(((float) itemView.getRight()) + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), this.backgroundPaint);
            // The icon is centred vertically: with top 100, height 80 and iconSize 24, it is drawn
            // at 100 + (80 - 24) / 2 = 128.
            canvas.drawBitmap((Bitmap) this.icon.getValue(), (((float) itemView.getRight()) - ((float) this.iconSize)) - this.iconMargin, (((float) itemView.getTop()) + ((height - this.iconSize) / ((float) 2))) + f4, (Paint) null);
            return;
        }
        // A dX of zero or more paints from x 0 to dX and puts the icon iconMargin pixels from the
        // left.
        float f5 = (float) 0;
        canvas.drawRect(f5, (float) itemView.getTop(), dX, (float) itemView.getBottom(), this.backgroundPaint);
        canvas.drawBitmap((Bitmap) this.icon.getValue(), this.iconMargin, ((height - ((float) this.iconSize)) / ((float) 2)) + ((float) itemView.getTop()), (Paint) null);
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        View view = viewHolder.itemView;
        Object saved = view.getTag(R.id.original_elevation);
        if (saved instanceof Float) {
            ViewCompat.setElevation(view, (Float) saved);
        }
        // Clearing the tag lets the next gesture on this reused view save a fresh elevation.
        view.setTag(R.id.original_elevation, null);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /** A row swiped away is deleted: the delete action gets its position in the list. */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
        // position, and that value is passed on unchanged.
        deleteAction.invoke(viewHolder.getBindingAdapterPosition());
    }
}
