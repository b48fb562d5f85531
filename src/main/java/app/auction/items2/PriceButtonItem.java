/*
 * Shows a single button that carries a price text. createViewHolder checks that three child views
 * exist but keeps only the showPrice button. bind sets its text from the price, resolved through
 * the theme provider, and attaches a click handler.
 */
package app.auction.items2;

import Db.m_2;

import Kb.F_2;


import app.account.ClickHandler;
import app.ui.binding.ButtonOnlyBinding;
import app.lambda.SwitchLambda;
import app.list.SpacedBindingItem;
import nl.brasario.auctionplatform.R;
import theme.StringResolver;
import viewutil.ViewTextUtils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PriceButtonItem extends SpacedBindingItem {

    public final StringResolver themeProvider;
    public final Cb.a_2 onClick;
    public final String price;

    public PriceButtonItem(StringResolver themeProvider, SwitchLambda onClick, String price) {
        m_2.f(themeProvider, "themeProvider");
        this.themeProvider = themeProvider;
        this.onClick = onClick;
        this.price = price;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558727;
    }

    @Override
    public final boolean areContentsTheSame(list.Item other) {
        m_2.f(other, "other");
        // The click callback must be the very same object before the prices are compared; the
        // theme provider plays no part.
        if ((other instanceof PriceButtonItem) && (((PriceButtonItem) other).onClick == onClick)) {
            return m_2.a(((PriceButtonItem) other).price, price);
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(list.Item other) {
        m_2.f(other, "other");
        return other instanceof PriceButtonItem;
    }

    @Override
    public final rootbinding.RootBinding createViewHolder(View view) {
        m_2.f(view, "view");
        // actionButton and message are only checked for presence; id tracks the check in progress,
        // so the exception names the first missing view.
        int id = R.id.actionButton;
        if (F_2.p(view, R.id.actionButton) != null) {
            id = R.id.message;
            if ((TextView) F_2.p(view, R.id.message) != null) {
                id = R.id.showPrice;
                Button button = (Button) F_2.p(view, R.id.showPrice);
                if (button != null) {
                    // The showPrice button is stored as the binding's actionButton field, which
                    // bind reads.
                    return new ButtonOnlyBinding((ConstraintLayout) view, button);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(rootbinding.RootBinding viewBinding, int position) {
        m_2.f(viewBinding, "viewBinding");
        Button showPrice = ((ButtonOnlyBinding) viewBinding).actionButton;
        String str = this.price;
        // A null price leaves the button text as it was, possibly from an earlier bind of a reused
        // view.
        if (str != null) {
            m_2.e(showPrice, "showPrice");
            ViewTextUtils.setText(showPrice, this.themeProvider.resolve(str));
        }
        showPrice.setOnClickListener(new ClickHandler(23, this));
    }
}
