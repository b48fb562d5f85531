/*
 * A list item that renders one gamification Badge into the view_badge layout. createViewHolder
 * builds the binding by looking up each child view, and bind fills it in. Binding fades the
 * badge's children when the badge is not achieved, loads its Lottie animation from the badge's
 * string data, sets the texts and attaches a click handler. For list diffing, two items are the
 * same item when their badge ids match, and have the same contents when the whole badges are
 * equal.
 */
package badges;

import app.list.SpacedBindingItem;
import app.ui.binding.ViewBadgeBinding;
import app.ui.resource.ClickHandler;
import app.util.collections.Intrinsics;
import rootbinding.RootBinding;
import list.Item;
import kotlin.text.Charsets;
import views.ViewLookup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.brasario.models.user.gamification.scorecard.Badge;

import java.io.ByteArrayInputStream;

import nl.brasario.auctionplatform.R;

public final class BadgeItem extends SpacedBindingItem {
    public final Badge badge;

    public BadgeItem(Badge badge) {
        Intrinsics.checkNotNullParameter(badge, "badge");
        this.badge = badge;
    }

    @Override
    public void bind(RootBinding viewBinding, int position) {
        ViewBadgeBinding binding = (ViewBadgeBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        ViewGroup viewGroup = binding.badge;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "badge");
        // Badges that are not achieved yet are shown faded.
        for (int index = 0; index < viewGroup.getChildCount(); index++) {
            View view = viewGroup.getChildAt(index);
            // getChildAt returns null for an out-of-range index; the loop bound keeps the index in
            // range.
            if (view == null) {
                throw new IndexOutOfBoundsException();
            }
            view.setAlpha(this.badge.getAchieved() ? 1.0f : 0.5f);
        }
        // The animation is held as text, so it is encoded as UTF-8 and streamed to Lottie.
        byte[] bytes = this.badge.getAnimation().getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The badge id is passed as Lottie's cache key, so badges with the same id share one
        // cached composition.
        binding.badgeAnimation.setAnimation(new ByteArrayInputStream(bytes), this.badge.getId());
        LottieAnimationView lottieAnimationView = binding.badgeAnimation;
        // Progress 1.0 shows the last frame of the animation.
        lottieAnimationView.setProgress(1.0f);
        binding.badgeName.setText(this.badge.getName());
        binding.description.setText(this.badge.getDescription());
        // The points count is formatted into the profile_points string.
        binding.points.setText(binding.getRoot().getContext().getString(R.string.profile_points, Integer.valueOf(this.badge.getPoints())));
        // Only the animation view takes clicks; the handler gets this item and the binding.
        lottieAnimationView.setOnClickListener(new ClickHandler(this, 17, binding));
    }

    @Override
    public RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId tracks the view being looked up, so the exception names the first one absent.
        // For example, if badge_name is missing, the message reports badge_name.
        int missingId = R.id.badge_animation;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewLookup.findChildViewById(view, R.id.badge_animation);
        if (lottieAnimationView != null) {
            // The root must be a ConstraintLayout; any other root view throws ClassCastException
            // here.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.badge_name;
            TextView nameView = (TextView) ViewLookup.findChildViewById(view, R.id.badge_name);
            if (nameView != null) {
                missingId = R.id.description;
                TextView descriptionView = (TextView) ViewLookup.findChildViewById(view, R.id.description);
                if (descriptionView != null) {
                    missingId = R.id.points;
                    TextView pointsView = (TextView) ViewLookup.findChildViewById(view, R.id.points);
                    if (pointsView != null) {
                        // The root is passed both as the binding's root and as its badge group, so
                        // the fade loop in bind walks the root's direct children.
                        return new ViewBadgeBinding(constraintLayout, lottieAnimationView, constraintLayout, nameView, descriptionView, pointsView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_badge;
    }

    @Override
    public boolean areContentsTheSame(Item item) {
        Intrinsics.checkNotNullParameter(item, "other");
        // Contents match only when the other item is a BadgeItem whose badge equals this one.
        return (item instanceof BadgeItem) && Intrinsics.areEqual(((BadgeItem) item).badge, this.badge);
    }

    @Override
    public boolean areItemsTheSame(Item item) {
        Intrinsics.checkNotNullParameter(item, "other");
        // Identity rests on the badge id alone, so a badge whose other fields change is still the
        // same item.
        return (item instanceof BadgeItem) && Intrinsics.areEqual(((BadgeItem) item).badge.getId(), this.badge.getId());
    }
}
