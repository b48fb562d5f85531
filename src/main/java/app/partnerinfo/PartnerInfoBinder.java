/*
 * A one-argument function that PartnerInfoFragment uses in two roles, chosen by action. Action 0
 * binds a PartnerInfo into the fragment's views; any other value dismisses the fragment and
 * ignores the argument. The binding branch hands the data to the binding and loads the logo and
 * HTML texts for the fields present. It then shows or hides each title-and-text pair to match.
 */
package app.partnerinfo;

import kotlin.jvm.functions.Function1;

import app.util.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.resource.HtmlResource;
import app.ui.resource.UrlResource;
import app.ui2.UiUtils;

import com.brasario.models.auction.partnerinfo.PartnerInfo;

import nl.brasario.auctionplatform.features.partnerinfo.presentation.PartnerInfoFragment;

import util.result.Unit;

public final class PartnerInfoBinder extends Lambda implements Function1 {
    public final int action;
    public final PartnerInfoFragment fragment;

    /**
     * receiverCount is stored as action, which invoke uses to choose its branch.
     */
    public PartnerInfoBinder(PartnerInfoFragment fragment, int receiverCount) {
        super(1);
        this.action = receiverCount;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches return Unit.INSTANCE.
        switch (action) {
            case 0: {
                PartnerInfo info = (PartnerInfo) value;
                PartnerInfoFragment fragment = this.fragment;
                Intrinsics.c(info);
                // fragment.binding is read afresh before each group of views. When it is null,
                // Intrinsics.m is called and the following throw null raises a
                // NullPointerException.
                PartnerInfoBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                // The bound texts follow the partner on the next rebind.
                binding.setPartnerInfo(info);
                // Nothing clears the logo when the URL is null, so any image already in ivPartner
                // stays.
                String logoUrl = info.getLogoUrl();
                if (logoUrl != null) {
                    PartnerInfoBinding logoBinding = fragment.binding;
                    if (logoBinding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    ImageView logo = logoBinding.getContent().ivPartner;
                    Intrinsics.e(logo, "ivPartner");
                    UiUtils.setImageFrom(logo, new UrlResource(logoUrl));
                }
                // Each HTML text is set only when its field is present. For a null field the old
                // text remains, and the visibility passes below hide that row.
                if (info.getCustomerSupportWebsiteExternal() != null) {
                    PartnerInfoBinding contactBinding = fragment.binding;
                    if (contactBinding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    TextView contact = contactBinding.getContent().tvPartnerContact;
                    Intrinsics.e(contact, "tvPartnerContact");
                    UiUtils.setTextFrom(contact, new HtmlResource(info.getCustomerSupportWebsiteExternal()));
                }
                if (info.getExplanation() != null) {
                    PartnerInfoBinding explanationBinding = fragment.binding;
                    if (explanationBinding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    TextView explanation = explanationBinding.getContent().tvPartnerExplanation;
                    Intrinsics.e(explanation, "tvPartnerExplanation");
                    UiUtils.setTextFrom(explanation, new HtmlResource(info.getExplanation()));
                }
                if (info.getCustomerService() != null) {
                    PartnerInfoBinding serviceBinding = fragment.binding;
                    if (serviceBinding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    TextView customerService = serviceBinding.getContent().tvPartnerCustomerService;
                    Intrinsics.e(customerService, "tvPartnerCustomerService");
                    UiUtils.setTextFrom(customerService, new HtmlResource(info.getCustomerService()));
                }
                PartnerInfoBinding explanationRows = fragment.binding;
                if (explanationRows == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                PartnerInfoBinding.Content explanationViews = explanationRows.getContent();
                // Title and text share one visibility, so a section never shows a heading without
                // its body. The explanation rows are VISIBLE when explanation is non-null and
                // otherwise GONE, taking no layout space.
                TextView[] explanationPair = {explanationViews.tvPartnerExplanationTitle, explanationViews.tvPartnerExplanation};
                for (int index = 0; index < 2; index++) {
                    View page = explanationPair[index];
                    Intrinsics.c(page);
                    page.setVisibility(info.getExplanation() != null ? View.VISIBLE : View.GONE);
                }
                PartnerInfoBinding serviceRows = fragment.binding;
                if (serviceRows == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                PartnerInfoBinding.Content serviceViews = serviceRows.getContent();
                // The customer service pair follows the same rule, keyed on customer service.
                TextView[] servicePair = {serviceViews.tvPartnerCustomerServiceTitle, serviceViews.tvPartnerCustomerService};
                for (int index = 0; index < 2; index++) {
                    View button = servicePair[index];
                    Intrinsics.c(button);
                    button.setVisibility(info.getCustomerService() == null ? View.GONE : View.VISIBLE);
                }
                PartnerInfoBinding contactRows = fragment.binding;
                if (contactRows == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                PartnerInfoBinding.Content contactViews = contactRows.getContent();
                // The contact pair is visible only when a support website is present.
                TextView[] contactPair = {contactViews.tvPartnerContactTitle, contactViews.tvPartnerContact};
                for (int index = 0; index < 2; index++) {
                    View child = contactPair[index];
                    Intrinsics.c(child);
                    child.setVisibility(info.getCustomerSupportWebsiteExternal() == null ? View.GONE : View.VISIBLE);
                }
                PartnerInfoBinding noContactRows = fragment.binding;
                if (noContactRows == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                PartnerInfoBinding.Content noContactViews = noContactRows.getContent();
                TextView[] noContactPair = {noContactViews.tvPartnerNoContactTitle, noContactViews.tvPartnerNoContact};
                for (int index = 0; index < 2; index++) {
                    View child = noContactPair[index];
                    Intrinsics.c(child);
                    // The no-contact pair uses the inverse test, so exactly one of the contact and
                    // no-contact pairs is visible. Example: a partner with an explanation but no
                    // website shows the explanation and no-contact rows and hides the contact
                    // rows.
                    child.setVisibility(info.getCustomerSupportWebsiteExternal() != null ? View.GONE : View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            // Any action other than 0 ends here.
            default:
                Intrinsics.f(value, "it");
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
