/*
 * A list row summarising a user's scorecard: full name, points, a fixed detail string, a rank icon
 * and label, and an action button shown only when the card can spin. Clicks on that button go
 * through NotificationClickListener, which calls this item's onClickSpin with the button and the
 * canSpin value captured at bind time.
 */
package app.popup;

import list.Item;
import rootbinding.RootBinding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import app.auction.dispatch.MultiLambda;
import app.list.SpacedBindingItem;
import app.ui.binding.ItemCardBindingBase;
import com.brasario.models.common.user.User;
import gamification.ScoreCard;
import gamification.ScoreRank;
import gamification.UserScorecard;

import java.util.Objects;

public final class UserScoreCardItem extends SpacedBindingItem {
    public final UserScorecard userScorecard;
    public final Cb.n_2 onClickSpin;

    public UserScoreCardItem(UserScorecard userScorecard, MultiLambda onClickSpin) {
        super();
        this.userScorecard = userScorecard;
        this.onClickSpin = onClickSpin;
    }

    @Override
    public int getLayoutRes() {
        return 2131558776;
    }

    @Override
    public boolean areContentsTheSame(Item other) {
        return other instanceof UserScoreCardItem
                && Objects.equals(((UserScoreCardItem) other).userScorecard, this.userScorecard);
    }

    @Override
    public boolean areItemsTheSame(Item other) {
        // Any UserScoreCardItem is the same row, and changes are judged by UserScorecard equality
        // in areContentsTheSame.
        return other instanceof UserScoreCardItem;
    }

    @Override
    public void bind(RootBinding rootBinding, int offset) {
        ItemCardBindingBase binding = (ItemCardBindingBase) rootBinding;
        UserScorecard scorecard = this.userScorecard;
        User user = scorecard.user;
        // First and last name are joined with one space; for first name "A" and last name "B" the
        // text is "A B".
        String name = user.getFirstName() + ' ' + user.getLastName();
        binding.subtitleView.setText(name);

        ScoreCard scoreCard = scorecard.scoreCard;

        String points = String.valueOf(scoreCard.points);
        binding.priceView.setText(points);

        Context ctx = binding.getRoot().getContext();
        String removeIns = ctx.getString(2132018311);
        binding.detailView.setText(removeIns);

        View straight = binding.iconView;
        ScoreRank rank = scoreCard.rank;
        ScoreRank champion = ScoreRank.CHAMPION;
        // The icon shows only for CHAMPION. INVISIBLE rather than GONE keeps its space in the
        // layout for other ranks.
        straight.setVisibility(rank == champion ? View.VISIBLE : View.INVISIBLE);

        // only the first rank has a label
        String rankText;
        // Only ordinal 0 gets a label. For any other rank the text is set to null, which clears a
        // label left by an earlier bind.
        switch (rank.ordinal()) {
            case 0:
                rankText = ctx.getString(2132018292);
                break;
            default:
                rankText = null;
                break;
        }

        binding.titleView.setText(rankText);

        boolean visible = scoreCard.canSpin;
        Button notification = binding.actionButton;
        // GONE removes the button from the layout when spinning is not allowed.
        notification.setVisibility(visible ? View.VISIBLE : View.GONE);

        notification.setOnClickListener(new NotificationClickListener(
                this,
                binding,
                visible));
    }

    @Override
    public ItemCardBindingBase createViewHolder(View view) {
        // The generated binder binds the view to its layout (the same id as getLayoutRes).
        return (ItemCardBindingBase) D1.i_2.m0(2131558776, view, null);
    }

}
