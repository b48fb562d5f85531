/*
 * Builds one of six small list rows, chosen by kind, that each carry a single zero-argument
 * callback. The three typed constructors fix kinds 0, 1 and 3, and the generic constructor accepts
 * any other kind number. getLayoutRes, createViewHolder and bind all switch on the same kind.
 * createViewHolder turns the inflated view into the binding class that bind later casts to, so the
 * three switches must stay in step. Adding or renumbering a kind means editing all three, or bind
 * fails with a ClassCastException.
 */
package app.ui.items;

import app.R;
import app.account.AccountFragmentAction;
import app.account.ClickHandler;
import app.auction.dispatch.AuctionActionLambda;
import app.home3.FragmentLambda;
import app.input.PasswordToggleListener;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.ui.binding.ItemProductDetailPanelBinding;
import app.ui.binding.ItemFrameButtonBinding;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.LinearButtonPairBinding;
import app.ui.binding.ItemSingleButtonBinding;
import rootbinding.RootBinding;
import toolbar.ToolbarBinder;
import app.ui2.UiUtils;
import kotlin.jvm.functions.Function0;
import ui.items.ClickForwarder;

import D1.i_2;

import Db.m_2;

import Kb.F_2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChoiceItem extends SpacedBindingItem {
    // Selects the layout, the binding and the click wiring of this item.
    public final int kind;
    /**
     * Callback wired to the row's clickable views in bind. Whatever lambda type a constructor
     * takes, it is stored here as a Function0, so listeners built with this item can reach it
     * without knowing the kind.
     */
    public final Function0 onClickListener;

    /**
     * Used for every kind without its own constructor, such as 2, 4 and 5. Kinds 4 and 5 keep the
     * parent's default settings, while every other value gets a new ComponentSettings.
     */
    public ChoiceItem(Function0 onClickListener, int i) {
        super(i == 4 || i == 5 ? new ComponentSettings() : new ComponentSettings(null, null, null, false, 31));
        this.kind = i;
        // The switch only changes the argument name reported by the null check, such as
        // onClickConsent for kind 4. Every kind stores the listener the same way on the line after
        // it.
        switch (i) {
            case 4:
                m_2.f(onClickListener, "onClickConsent");
                break;
            case 5:
                m_2.f(onClickListener, "onRetry");
                break;
            default:
                m_2.f(onClickListener, "onClearSearchHistoryListener");
                break;
        }
        this.onClickListener = onClickListener;
    }

    /**
     * Kind 0 inflates item_frame_button, and its single action button triggers this callback.
     */
    public ChoiceItem(AuctionActionLambda auctionActionLambda) {
        super();
        this.kind = 0;
        m_2.f(auctionActionLambda, "onClickViewAuction");
        this.onClickListener = auctionActionLambda;
    }

    public ChoiceItem(FragmentLambda fragmentLambda) {
        super();
        this.kind = 1;
        m_2.f(fragmentLambda, "onClickChooseAnotherLocation");
        this.onClickListener = fragmentLambda;
    }

    /**
     * Kind 3 is the two-button row, and both buttons are given listeners in bind.
     */
    public ChoiceItem(AccountFragmentAction accountFragmentAction) {
        super();
        this.kind = 3;
        m_2.f(accountFragmentAction, "navigateLogin");
        this.onClickListener = accountFragmentAction;
    }

    @Override
    public final int getLayoutRes() {
        // Kind 5, and any value above 4 or below 0, falls through to the toolbar layout, matching
        // the default branches of bind and createViewHolder.
        switch (this.kind) {
            case 0:
                return R.layout.item_frame_button;
            case 1:
                return R.layout.item_single_button;
            case 2:
                return R.layout.item_frame_text;
            case 3:
                return R.layout.item_linear_button_pair;
            case 4:
                return R.layout.item_product_detail_panel;
            default:
                return R.layout.item_toolbar;
        }
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        // Each cast relies on rootBinding having come from createViewHolder for this same kind. A
        // row whose binding class differs from its kind's throws here.
        switch (this.kind) {
            case 0:
                ItemFrameButtonBinding frameButtonBinding2 = (ItemFrameButtonBinding) rootBinding;
                m_2.f(frameButtonBinding2, "binding");
                frameButtonBinding2.actionButton.setOnClickListener(new PasswordToggleListener(15, this));
                return;
            case 1:
                ItemSingleButtonBinding singleButtonBinding2 = (ItemSingleButtonBinding) rootBinding;
                m_2.f(singleButtonBinding2, "binding");
                singleButtonBinding2.actionButton.setOnClickListener(new PasswordToggleListener(26, this));
                return;
            case 2:
                FrameTextBinding frameTextBinding = (FrameTextBinding) rootBinding;
                m_2.f(frameTextBinding, "viewBinding");
                frameTextBinding.label.setOnClickListener(new PasswordToggleListener(28, this));
                return;
            case 3:
                LinearButtonPairBinding linearButtonPairBinding = (LinearButtonPairBinding) rootBinding;
                m_2.f(linearButtonPairBinding, "viewBinding");
                int i2 = 0;
                // Only kind 3 uses debounced listeners, one ClickForwarder per button told apart
                // by the 0 and 1 arguments. The other kinds set a plain listener on one view.
                UiUtils.setDebouncedClickListener(linearButtonPairBinding.secondButton, new ClickForwarder(this, i2));
                UiUtils.setDebouncedClickListener(linearButtonPairBinding.firstButton, new ClickForwarder(this, 1));
                return;
            case 4:
                ItemProductDetailPanelBinding buttonPanelBinding2 = (ItemProductDetailPanelBinding) rootBinding;
                m_2.f(buttonPanelBinding2, "viewBinding");
                buttonPanelBinding2.actionButton.setOnClickListener(new ClickHandler(15, this));
                return;
            default:
                ToolbarBinder toolbarBinder = (ToolbarBinder) rootBinding;
                m_2.f(toolbarBinder, "viewBinding");
                toolbarBinder.actionView.setOnClickListener(new ClickHandler(22, this));
                return;
        }
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        // Each branch checks that the required children exist before building the binding. Kinds 1
        // and 5 hand the whole view to helper calls instead of checking it here.
        switch (this.kind) {
            case 0:
                m_2.f(view, "view");
                int i = R.id.actionButton;
                Button button = (Button) F_2.p(view, R.id.actionButton);
                if (button != null) {
                    return new ItemFrameButtonBinding((FrameLayout) view, button);
                }
                // The message names the resource of the id whose lookup came back null, so a
                // mismatched layout fails at creation rather than later in bind.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            case 1:
                m_2.f(view, "view");
                return (ItemSingleButtonBinding) i_2.m0(R.layout.item_single_button, view, null);
            case 2:
                m_2.f(view, "view");
                int i4 = R.id.label;
                TextView textView = (TextView) F_2.p(view, R.id.label);
                if (textView != null) {
                    return new FrameTextBinding((FrameLayout) view, textView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
            case 3:
                m_2.f(view, "view");
                int i6 = R.id.btnLogin;
                int i7 = R.id.btnRegister;
                Button button2 = (Button) F_2.p(view, R.id.btnLogin);
                if (button2 != null) {
                    Button button3 = (Button) F_2.p(view, R.id.btnRegister);
                    if (button3 != null) {
                        return new LinearButtonPairBinding((LinearLayoutCompat) view, button2, button3);
                    }
                    // The id to report starts as btnLogin and switches to btnRegister only when
                    // btnLogin was found but btnRegister was not. The exception therefore names
                    // the first missing button.
                    i6 = i7;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i6)));
            case 4:
                m_2.f(view, "view");
                int i8 = R.id.btnConsent;
                Button button4 = (Button) F_2.p(view, R.id.btnConsent);
                if (button4 != null) {
                    // i8 is advanced before each check, so the exception names the first missing
                    // child. The background image and text view must exist, but only the consent
                    // button is kept in the binding.
                    i8 = R.id.backgroundImageView;
                    if (((ImageView) F_2.p(view, R.id.backgroundImageView)) != null) {
                        i8 = R.id.textView;
                        if (((TextView) F_2.p(view, R.id.textView)) != null) {
                            return new ItemProductDetailPanelBinding((ConstraintLayout) view, button4);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
            default:
                m_2.f(view, "view");
                // The default branch covers kind 5 and any unknown kind, consistent with the
                // toolbar layout returned by getLayoutRes.
                return ToolbarBinder.bind(view);
        }
    }
}
