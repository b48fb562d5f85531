/*
 * Builds a sectioned list: the superclass starts from a ChoiceItem made from the view data, then
 * the header and content sections are added in that order. setSwitchItems replaces the content
 * section's items with a SwitchItem plus an ErrorTextItem when one is given. The callbacks passed
 * in are stored for the rows. firstExpanded and secondExpanded are written from outside, for
 * example by ToggleLambda.
 */
package app.popup;

import android.content.Context;
import app.auction.dispatch.MultiLambda;
import app.list.SpacedBindingItem;
import app.list.StateViewModel;
import app.ui.items.ChoiceItem;
import app.ui.resource.AppResource;
import app.ui.resource.Resource;
import scorecard2.ScorecardAction;
import scorecard2.ScorecardLambda;
import util.HashCombiner;

import java.util.Collection;
import java.util.List;

public final class SpinSectionAdapter extends StateViewModel {

    public final Cb.a_2 onClickSeeMore;

    public final Cb.k onFirstToggle;

    public final Cb.k onCheckChanged;

    public final Oa.m_2 headerSection;

    public final Oa.m_2 footerSection;

    public final Oa.m_2 contentSection;

    public final Cb.n_2 onClickSpin;

    public final int color;

    /**
     * Set by ToggleLambda when its which is 0; secondExpanded is set for any other which.
     */
    public boolean firstExpanded;

    public boolean secondExpanded;

    public SpinSectionAdapter(ScorecardAction viewData, Context context,
                                     MultiLambda onClickSpin,
                                     ScorecardAction onClickSeeMore,
                                     ScorecardLambda onFirstToggle,
                                     ScorecardLambda onCheckChanged) {
        super(new ChoiceItem(viewData, 5));
        this.onClickSpin = onClickSpin;
        this.onClickSeeMore = onClickSeeMore;
        this.onFirstToggle = onFirstToggle;
        this.onCheckChanged = onCheckChanged;
        this.color = e1.k.c(context, 2131100637);
        this.headerSection = HashCombiner.newSection(true);
        this.contentSection = HashCombiner.newSection(true);
        this.footerSection = HashCombiner.newSection(true);
        // Only header and content are added, in that order.
        Oa.m_2[] sections = new Oa.m_2[]{this.headerSection, this.contentSection};
        Collection collection = (Collection) qb.q_2.q0((Object[]) (sections));
        this.addAll((Collection) collection);
    }

    /**
     * Each call rebuilds the content rows from scratch. With errorText null the section gets one
     * SwitchItem; otherwise it gets a SwitchItem followed by an ErrorTextItem.
     */
    public final void setSwitchItems(boolean switchActive, Resource errorText) {
        Oa.m_2 switchContainer = this.contentSection;
        SpacedBindingItem[] adapterItems = new SpacedBindingItem[2];
        AppResource label = new AppResource(2132018297);
        Cb.k onCheckChanged = this.onCheckChanged;
        // The label is fixed; switchActive becomes the switch's checked state and onCheckChanged
        // its callback.
        SwitchItem switchItem = new SwitchItem(label,switchActive, onCheckChanged);
        adapterItems[0] = switchItem;
        ErrorTextItem errorItem;
        if (errorText != null) {
            errorItem = new ErrorTextItem(errorText);
        } else {
            // With no error text, the second slot stays null and listOfNotNull drops it.
            errorItem = null;
        }
        adapterItems[1] = errorItem;
        List list = kotlin.collections.CollectionsKt.listOfNotNull(adapterItems);
        switchContainer.I(list);
    }

}
