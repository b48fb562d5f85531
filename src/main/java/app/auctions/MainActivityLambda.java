/*
 * No-argument callback bound to MainActivity whose action is chosen by the kind fixed at
 * construction. Kind 0 hides the reward view and is used as the end callback of the reward
 * animation; any other kind shows a message event from resource id 2131361939.
 */
package app.auctions;

import android.view.View;

import app.util.collections.FunctionBase;

import app.util.collections.Intrinsics;

import functions.Callback2;

import navigation.ShowMessageEvent;


import com.brasario.components.ui.reward.RewardComponent;

import nl.brasario.auctionplatform.features.main.MainActivity;

import util.result.Unit;

public final class MainActivityLambda extends FunctionBase implements Callback2 {
        public final int kind;
        public final MainActivity activity;

        public MainActivityLambda(final MainActivity activity, final int kind) {
            // Arity 0 for FunctionBase: invoke takes no argument.
            super(0);
            this.kind = kind;
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                // Kind 0 hides the reward view
                case 0: {
                    final View reward = (RewardComponent) this.activity.getBinding().reward;
                    Intrinsics.checkExpressionValueIsNotNull(reward, "reward");
                    // 8 hides the view without keeping its space (GONE).
                    reward.setVisibility(8);
                    return Unit.INSTANCE;
                }
                default: {
                    final ShowMessageEvent event = new ShowMessageEvent(new a2.a_2(2131361939));
                    this.activity.showMessage(event);
                    return Unit.INSTANCE;
                }
            }
        }
    }
