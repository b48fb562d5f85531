/*
 * A list row with a spin wheel for a ScoreCard: bind picks a title by whether the card can spin,
 * sets up the wheel from the card's prizes, result and canSpin flag, and passes the onClickSpin
 * callback to the wheel.
 */
package app.popup;

import list.Item;
import rootbinding.RootBinding;

import android.view.View;
import app.auction.dispatch.MultiLambda;
import app.list.SpacedBindingItem;
import app.ui.binding.SpinWheelBinding;
import gamification.ScoreCard;

import java.util.Objects;

public final class SpinScoreCardItem extends SpacedBindingItem {
    public final ScoreCard scoreCard;
    public final functions.SuspendFunction2 onClickSpin;

    /**
     * The constructor takes a MultiLambda and stores it in a SuspendFunction2 field, so
     * MultiLambda must be assignable to that type.
     */
    public SpinScoreCardItem(ScoreCard scoreCard, MultiLambda onClickSpin) {
        super();
        this.scoreCard = scoreCard;
        this.onClickSpin = onClickSpin;
    }

    @Override
    public int getLayoutRes() {
        return 2131558784;
    }

    @Override
    public boolean areContentsTheSame(Item other) {
        // Only the scoreCard is compared, so a new onClickSpin alone does not count as changed
        // contents.
        return other instanceof SpinScoreCardItem
                && Objects.equals(((SpinScoreCardItem) other).scoreCard, this.scoreCard);
    }

    @Override
    public boolean areItemsTheSame(Item other) {
        return other instanceof SpinScoreCardItem;
    }

    @Override
    public void bind(RootBinding rootBinding, int offset) {
        SpinWheelBinding binding = (SpinWheelBinding) rootBinding;
        // One of two string resources is chosen by canSpin.
        String title = binding.getRoot().getContext().getString(this.scoreCard.canSpin ? 2132018303 : 2132018302);
        binding.titleText.setText(title);
        ScoreCard scoreCard = this.scoreCard;
        binding.spinWheel.setup(scoreCard.wheelPrizes, scoreCard.wheelResult, scoreCard.canSpin);
        binding.spinWheel.setOnSpinNowClicked(this.onClickSpin);
    }

    @Override
    public SpinWheelBinding createViewHolder(View view) {
        // The generated binder binds the view to its layout (the same id as getLayoutRes).
        return (SpinWheelBinding) D1.i_2.m0(2131558784, view, null);
    }

}
