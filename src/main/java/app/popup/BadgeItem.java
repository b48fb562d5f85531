/*
 * Shows one gamification badge as a list row: a Lottie animation built from the badge's animation
 * text, the badge name, its description and a points line. The list compares rows with
 * areItemsTheSame, which matches on badge id, and areContentsTheSame, which needs equal badges. It
 * then wraps a view with createViewHolder and fills it in bind. The playAnimation flag decides
 * whether bind leaves the animation on its last frame or replays it from the start.
 */
package app.popup;

import list.Item;
import rootbinding.RootBinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import app.list.SpacedBindingItem;
import app.ui.binding.AnimatedTextBinding;
import app.ui.resource.ClickHandler;
import com.airbnb.lottie.LottieAnimationView;
import com.brasario.models.user.gamification.scorecard.Badge;

import java.io.ByteArrayInputStream;
import java.util.Objects;

public final class BadgeItem extends SpacedBindingItem {

    public final Badge badge;
    public final boolean playAnimation;

    public BadgeItem(Badge badge, boolean playAnimation) {
        super();
        this.badge = badge;
        this.playAnimation = playAnimation;
    }

    @Override
    public int getLayoutRes() {
        return 2131558754;
    }

    @Override
    public boolean areContentsTheSame(Item other) {
        return other instanceof BadgeItem
                && Objects.equals(((BadgeItem) other).badge, this.badge);
    }

    @Override
    public boolean areItemsTheSame(Item other) {
        // Identity is the badge id, so a badge whose other fields change is treated as the same
        // row with new contents.
        return other instanceof BadgeItem
                && Objects.equals(((BadgeItem) other).badge.getId(), this.badge.getId());
    }

    @Override
    public void bind(RootBinding rootBinding, int offset) {
        AnimatedTextBinding binding = (AnimatedTextBinding) rootBinding;
        LottieAnimationView animationView = binding.animationView;
        Badge badge = this.badge;
        // The animation text is turned into bytes and streamed into the view, and the badge id is
        // given to setAnimation as the cache key.
        byte[] bytes = badge.getAnimation().getBytes(Uc.a_2.a);
        ByteArrayInputStream animation = new ByteArrayInputStream(bytes);
        animationView.setAnimation(animation, badge.getId());
        // Progress 1 is the last frame, so by default the finished badge shows without playing.
        animationView.setProgress(1);
        TextView textView = binding.subtitleView;
        Badge badge1 = this.badge;
        textView.setText(badge1.getName());
        TextView textView1 = binding.titleView;
        Badge badge2 = this.badge;
        textView1.setText(badge2.getDescription());
        TextView textView2 = binding.detailView;
        Badge badge3 = this.badge;
        Context context = binding.getRoot().getContext();
        // The badge's points are passed as the format argument of the string resource.
        String string = context.getString(2132018294, badge3.getPoints());
        textView2.setText(string);
        animationView.setOnClickListener(new ClickHandler(this, 19, binding));
        // Only when asked, the badge is rewound to frame 0 and played, so a rebind without
        // the flag stays on the final frame.
        if (this.playAnimation) {
            animationView.setProgress(0);
            animationView.playAnimation();
        }

    }

    @Override
    public AnimatedTextBinding createViewHolder(View view) {
        // The generated binder binds the view to its layout (the same id as getLayoutRes).
        return (AnimatedTextBinding) D1.i_2.m0(2131558754, view, null);
    }

}
