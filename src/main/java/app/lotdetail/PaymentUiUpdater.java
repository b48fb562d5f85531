/*
 * Updates the item detail screen's payment area from one input, picked by the type given at
 * construction. Type 0 takes an error Resource, type 1 a PaymentState, and any other type a Unit
 * signal that plays success feedback on the orders button. Type 1 looks the state up in
 * ScreenStateMapping and sets the title and explanatory texts, the loading group, the payment and
 * orders buttons, and whether switchToggle and contentLayout accept input.
 */
package app.lotdetail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import common.Extensions;
import app.ui.binding.ItemDetailBinding;
import errors.IllegalStateExceptionHelper;
import functions.BooleanAction;
import nl.brasario.auctionplatform.R;
import app.ui.resource.FeedbackStyle;
import app.ui.resource.Resource;
import kotlin.Unit;
import app.util.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui2.UiUtils;

public final class PaymentUiUpdater extends Lambda<Object> implements BooleanAction {
    public final int type;
    public final ItemDetailBinding binding;

    public PaymentUiUpdater(ItemDetailBinding itemDetailBinding, int i) {
        super(1);
        this.type = i;
        this.binding = itemDetailBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // An error hides paymentLoading and shows paymentButton again alongside
                // errorGroup, with the Resource's text set on error.
                Resource it = (Resource) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ItemDetailBinding binding = this.binding;
                Group paymentLoading = binding.paymentLoading;
                Intrinsics.checkNotNullExpressionValue(paymentLoading, "paymentLoading");
                paymentLoading.setVisibility(8);
                View paymentButton = binding.paymentButton;
                Intrinsics.checkNotNullExpressionValue(paymentButton, "paymentButton");
                paymentButton.setVisibility(0);
                View errorGroup = binding.errorGroup;
                Intrinsics.checkNotNullExpressionValue(errorGroup, "errorGroup");
                errorGroup.setVisibility(0);
                TextView textView = binding.error;
                Intrinsics.checkNotNullExpressionValue(textView, "error");
                UiUtils.setTextFrom(textView, it);
                return Unit.INSTANCE;
            case 1:
                PaymentState state = (PaymentState) obj;
                // ScreenStateMapping turns the first three PaymentState ordinals into 1, 2 and 3;
                // a null state gives -1 and any later ordinal gives 0, and both fall through to
                // the throw below. For example, ordinal 1 yields 2, the branch that shows
                // paymentLoading.
                int stateIndex = state == null ? -1 : ScreenStateMapping.$EnumSwitchMapping$0[state.ordinal()];
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        // Index 3 shows the not_in_store texts; both payment controls are hidden,
                        // only myOrdersButton is shown, and the toggle and content are disabled.
                        if (stateIndex != 3) {
                            throw new IllegalStateExceptionHelper(0);
                        }
                        this.binding.nameText.setText(R.string.not_in_store);
                        this.binding.priceText.setText(R.string.make_sure_your_profile_is_used_in_the_active_store);
                        Group paymentLoading2 = this.binding.paymentLoading;
                        Intrinsics.checkNotNullExpressionValue(paymentLoading2, "paymentLoading");
                        paymentLoading2.setVisibility(8);
                        View paymentButton2 = this.binding.paymentButton;
                        Intrinsics.checkNotNullExpressionValue(paymentButton2, "paymentButton");
                        paymentButton2.setVisibility(8);
                        View myOrdersButton = this.binding.myOrdersButton;
                        Intrinsics.checkNotNullExpressionValue(myOrdersButton, "myOrdersButton");
                        myOrdersButton.setVisibility(0);
                        this.binding.switchToggle.setEnabled(false);
                        this.binding.contentLayout.setEnabled(false);
                    } else {
                        // Index 2 keeps the same texts as index 1 but shows paymentLoading in
                        // place of paymentButton and disables switchToggle and contentLayout, so
                        // nothing can be changed while payment is pending.
                        this.binding.nameText.setText(R.string.currently_being_bought);
                        this.binding.priceText.setText(R.string.if_you_want_to_stop_waiting_for_payment_completion);
                        Group paymentLoading3 = this.binding.paymentLoading;
                        Intrinsics.checkNotNullExpressionValue(paymentLoading3, "paymentLoading");
                        paymentLoading3.setVisibility(0);
                        View paymentButton3 = this.binding.paymentButton;
                        Intrinsics.checkNotNullExpressionValue(paymentButton3, "paymentButton");
                        paymentButton3.setVisibility(8);
                        View myOrdersButton2 = this.binding.myOrdersButton;
                        Intrinsics.checkNotNullExpressionValue(myOrdersButton2, "myOrdersButton");
                        myOrdersButton2.setVisibility(8);
                        this.binding.switchToggle.setEnabled(false);
                        this.binding.contentLayout.setEnabled(false);
                    }
                } else {
                    // Index 1 is the only state that enables switchToggle and contentLayout and
                    // shows paymentButton without the loading group; myOrdersButton is hidden here
                    // and in index 2.
                    this.binding.nameText.setText(R.string.currently_being_bought);
                    this.binding.priceText.setText(R.string.if_you_want_to_stop_waiting_for_payment_completion);
                    Group paymentLoading4 = this.binding.paymentLoading;
                    Intrinsics.checkNotNullExpressionValue(paymentLoading4, "paymentLoading");
                    paymentLoading4.setVisibility(8);
                    View paymentButton4 = this.binding.paymentButton;
                    Intrinsics.checkNotNullExpressionValue(paymentButton4, "paymentButton");
                    paymentButton4.setVisibility(0);
                    View myOrdersButton3 = this.binding.myOrdersButton;
                    Intrinsics.checkNotNullExpressionValue(myOrdersButton3, "myOrdersButton");
                    myOrdersButton3.setVisibility(8);
                    this.binding.switchToggle.setEnabled(true);
                    this.binding.contentLayout.setEnabled(true);
                }
                return Unit.INSTANCE;
            default:
                // The Unit is only checked for null; its value carries no data.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                Button button = this.binding.myOrdersButton;
                Intrinsics.checkNotNullExpressionValue(button, "myOrdersButton");
                Extensions.giveFeedback(button, FeedbackStyle.SUCCESS);
                return Unit.INSTANCE;
        }
    }
}
