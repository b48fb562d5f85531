/*
 * Shows an illustration, a title, a subtitle and an optional button as one list row. The
 * constructor fills in a default title, a default icon or a null action according to bits in a
 * mask. bind copies the four values into the views, and the button appears only when an action is
 * present. Equality compares all four values.
 */
package app.auction.items2;

import Db.m_2;

import Kb.F_2;


import app.account.ClickHandler;
import databinding.InfoBinding;
import app.list.SpacedBindingItem;
import nl.brasario.auctionplatform.R;
import app.ui.resource.AppResource;
import app.ui.resource.DrawableResource;
import app.ui.resource.ImageResource;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class InfoItem extends SpacedBindingItem {

    public final Resource title;
    public final Resource subtitle;
    public final ImageResource icon;
    /**
     * Null when no button should be shown; bind hides the button in that case.
     */
    public final Cb.a_2 action;

    /**
     * Example: mask 9 (bits 1 and 8) replaces the title with the default and drops the action,
     * keeping the passed subtitle and icon; bit 2 is never read, so the subtitle always comes from
     * the caller.
     */
    public InfoItem(Resource title, Resource subtitle, DrawableResource icon, Cb.a_2 action, int mask) {
        // set bits in mask select the default for that argument
        if ((mask & 1) != 0) {
            title = new AppResource(2132017250);
        }
        if ((mask & 4) != 0) {
            icon = new DrawableResource(2131230855);
        }

        m_2.f(title, "title");
        m_2.f(subtitle, "subtitle");

        if ((mask & 8) != 0) {
            action = null;
        }

        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.action = action;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558526;
    }

    @Override
    public final boolean areContentsTheSame(list.Item other) {
        m_2.f(other, "other");
        if (other instanceof InfoItem) {
            InfoItem infoItem = (InfoItem) other;
            // All four values take part, the action included; any mismatch reports the content as
            // changed.
            if (!m_2.a(infoItem.title, this.title) || !m_2.a(infoItem.subtitle, this.subtitle) || !m_2.a(infoItem.icon, this.icon) || !m_2.a(infoItem.action, this.action)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(list.Item other) {
        m_2.f(other, "other");
        // Any other InfoItem counts as the same row; areContentsTheSame then decides whether it
        // changed.
        return other instanceof InfoItem;
    }

    @Override
    public final rootbinding.RootBinding createViewHolder(View view) {
        m_2.f(view, "view");
        // id is moved to each view before it is checked, so the exception names the first missing
        // one, in the order illustration, button, subtitle, title.
        int id = R.id.ivIllustration;
        AppCompatImageView appCompatImageView = (AppCompatImageView) F_2.p(view, R.id.ivIllustration);
        if (appCompatImageView != null) {
            id = R.id.toAuctionsButton;
            Button button = (Button) F_2.p(view, R.id.toAuctionsButton);
            if (button != null) {
                id = R.id.tvSubtitle;
                TextView textView = (TextView) F_2.p(view, R.id.tvSubtitle);
                if (textView != null) {
                    id = R.id.tvTitle;
                    TextView textView2 = (TextView) F_2.p(view, R.id.tvTitle);
                    if (textView2 != null) {
                        // The root must be a LinearLayout; the cast fails otherwise.
                        return new InfoBinding((LinearLayout) view, appCompatImageView, button, textView, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(rootbinding.RootBinding viewBinding, int position) {
        m_2.f(viewBinding, "viewBinding");
        InfoBinding infoBinding = (InfoBinding) viewBinding;
        AppCompatImageView ivIllustration = infoBinding.ivIllustration;
        m_2.e(ivIllustration, "ivIllustration");
        UiUtils.setImageFrom(ivIllustration, this.icon);

        TextView tvTitle = infoBinding.tvTitle;
        m_2.e(tvTitle, "tvTitle");
        UiUtils.setTextFrom(tvTitle, this.title);

        TextView tvSubtitle = infoBinding.tvSubtitle;
        m_2.e(tvSubtitle, "tvSubtitle");
        UiUtils.setTextFrom(tvSubtitle, this.subtitle);

        Button toAuctionsButton = infoBinding.toAuctionsButton;
        m_2.e(toAuctionsButton, "toAuctionsButton");
        // GONE rather than INVISIBLE, so a row without an action takes no space for the button.
        toAuctionsButton.setVisibility(this.action != null ? View.VISIBLE : View.GONE);
        // The listener is set on every bind and is given this item rather than the action itself.
        toAuctionsButton.setOnClickListener(new ClickHandler(24, this));
    }
}
