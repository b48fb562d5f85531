/*
 * Kind 0 turns a Result of the scorecard screen into what the screen shows. An error stops the
 * swipe-refresh spinner and puts the prize adapter into its error state. Loading only puts the
 * adapter into its loading state. A success stops the spinner and rebuilds the whole list inside
 * the adapter's header section. That list holds the user card, the badge and recent sections when
 * they have entries, then the spin card, the footer section and a button row; after it, the switch
 * state is set.
 */
package scorecard2;

import app.auction.dispatch.MultiLambda;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.lifecycle.u0_2;

import kotlin.collections.CollectionsKt;
import app.collections2.ListFactory;

import com.brasario.models.user.gamification.scorecard.Badge;

import app.auction.ui.ErrorResult;
import app.auction.ui.Result;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;

import app.ui.binding.SwipeListBinding;

import app.injection.ActionHowItWorks;

import errors.IllegalStateExceptionHelper;

import functions.BooleanAction;

import java.util.Collection;
import java.util.List;

import lambdas.MultiCallback;

import kotlin.Pair;
import util.result.Unit;

import builders.BuildersKt;

import nl.brasario.auctionplatform.features.gamification.scorecard.model.SpinTheWheelComponentConfig;
import nl.brasario.auctionplatform.features.gamification.scorecard.presentation.ScorecardFragment;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import app.popup.BadgeItem;
import app.popup.ButtonItem;
import app.popup.PrizeListItem;
import app.popup.RecentSectionItem;
import scorecarditems.SectionHeader;
import app.popup.SeeMoreItem;
import app.popup.SpinScoreCardItem;
import app.popup.SpinSectionAdapter;
import app.popup.ToggleLambda;
import app.popup.UserScoreCardItem;

import scorecardmodel.Scorecard;
import scorecardmodel.ScorecardData;

import sections.AdapterObserver;
import sections.ExpandableSection;
import sections.ItemSection;

import app.ui.resource.Resource;

/**
 * Kind 0 of ScorecardLambda, which no file of the tree builds: it renders another version of the
 * scorecard screen (its Result of ScorecardData, the prize adapter's load states, expandable
 * badge and recent sections) over classes in no file
 * (scorecardmodel.*, sections.ExpandableSection, scorecarditems.SectionHeader, lambdas.MultiCallback).
 * Moved here verbatim; this file stays on left-out.txt for good.
 */
final class ScorecardLambdaLibraryCopies {
    /**
     * Only type 0 is handled; any other type throws IllegalStateException naming the kind. obj is
     * cast to Result, so any other value fails with ClassCastException, and each handled case
     * returns Unit.
     */
    static Object invoke(int type, ScorecardFragment scorecardFragment, Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                Result result = (Result) obj;
                if (result instanceof ErrorResult) {
                    SwipeListBinding binding = scorecardFragment.binding;
                    if (binding == null) {
                        // A null binding ends here with an exception naming the property; the
                        // throw null after it is not reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The spinner is stopped on failure as on success, but it is left as it is
                    // while loading.
                    binding.swipeRefresh.setRefreshing(false);
                    scorecardFragment.getPrizeItems().onLoadError();
                } else if (Intrinsics.areEqual(result, Loading.INSTANCE)) {
                    scorecardFragment.getPrizeItems().onLoading();
                } else {
                    // Only the three Result cases are handled; any other subtype throws.
                    if (!(result instanceof SuccessResult)) {
                        throw new IllegalStateExceptionHelper(0);
                    }
                    SwipeListBinding binding = scorecardFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.swipeRefresh.setRefreshing(false);
                    SpinSectionAdapter prizeItems = scorecardFragment.getPrizeItems();
                    ScorecardData data = (ScorecardData) ((SuccessResult) result).data;
                    // getClass() acts as a null check on the adapter before data is checked.
                    prizeItems.getClass();
                    Intrinsics.checkNotNullParameter(data, "data");
                    ItemSection headerSection = prizeItems.headerSection;
                    MultiLambda onClickSpin = (MultiLambda) prizeItems.onClickSpin;
                    UserScoreCardItem userItem = new UserScoreCardItem(data, onClickSpin);
                    Scorecard scorecard = data.scorecard;
                    List badges = scorecard.badges;
                    // An empty badge list counts as none, so no badge section is built and its
                    // null slot is later dropped by listOfNotNull.
                    if (((Collection) badges).isEmpty()) {
                        badges = null;
                    }
                    ExpandableSection badgeSection;
                    if (badges != null) {
                        Integer icon = 2131231243;
                        // Subtitle reads "earned/total", with the earned count in bold
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        StyleSpan boldSpan = new StyleSpan(1);
                        // For earnedBadges 3 and totalBadges 10, the text is "3/10": the bold span
                        // covers index 0 to 1 ("3") and the colour span covers index 2 to 4
                        // ("10").
                        int boldStart = builder.length();
                        builder.append(String.valueOf(scorecard.earnedBadges));
                        builder.setSpan(boldSpan, boldStart, builder.length(), 17);
                        builder.append("/");
                        int highlightColor = prizeItems.highlightColor;
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(highlightColor);
                        int colorStart = builder.length();
                        builder.append(String.valueOf(scorecard.totalBadges));
                        builder.setSpan(colorSpan, colorStart, builder.length(), 17);
                        // The SpannedString copies the builder's text and spans into a fixed
                        // value.
                        SpannedString subtitle = new SpannedString(builder);
                        ToggleLambda toggle = new ToggleLambda(prizeItems, 0);
                        SectionHeader header = new SectionHeader(icon, 2132018312, subtitle, toggle);
                        // The expanded flag is read from the adapter at each render, so a rebuilt
                        // section starts in whatever state is stored there.
                        boolean badgesExpanded = prizeItems.badgesExpanded;
                        badgeSection = new ExpandableSection(header, badgesExpanded);
                        // Each badge becomes one item, and the see-more item is added after all of
                        // them, so it is always last.
                        for (Badge badge : (List<Badge>) badges) {
                            badgeSection.addItem(new BadgeItem(badge, false));
                        }
                        ScorecardAction onClickSeeMore = (ScorecardAction) prizeItems.onClickSeeMore;
                        badgeSection.addItem(new SeeMoreItem(onClickSeeMore));
                    } else {
                        badgeSection = null;
                    }
                    List recentItems = scorecard.recentItems;
                    // As with badges, an empty recent list gives no section.
                    if (((Collection) recentItems).isEmpty()) {
                        recentItems = null;
                    }
                    ExpandableSection recentSection;
                    if (recentItems != null) {
                        Integer icon = 2131231229;
                        ToggleLambda toggle = new ToggleLambda(prizeItems, 1);
                        SectionHeader header = new SectionHeader(icon, 2132018313, null, toggle);
                        boolean recentExpanded = prizeItems.recentExpanded;
                        recentSection = new ExpandableSection(header, recentExpanded);
                        // The whole recent list goes into a single item rather than one item per
                        // entry.
                        recentSection.addItem(new RecentSectionItem(recentItems));
                    } else {
                        recentSection = null;
                    }
                    SpinScoreCardItem spinItem = new SpinScoreCardItem(scorecard, onClickSpin);
                    ItemSection footerSection = prizeItems.footerSection;
                    MultiCallback buttonAction = new MultiCallback(prizeItems, 29, data);
                    // This call replaces the header section's rows in this order: user card,
                    // badges, recent, spin card, footer, button. listOfNotNull skips whichever of
                    // the two sections is null, so there are four to six rows.
                    headerSection.setItems(ListFactory.listOfNotNull(new AdapterObserver[]{userItem, badgeSection, recentSection, spinItem, footerSection, new ButtonItem(buttonAction)}));
                    // The switch state is applied after the rows are set, with null as its second
                    // argument.
                    prizeItems.setSwitchItems(scorecard.switchState, null);
                }
                return unit;
            default:
                // This is the same failure path as the check at the top for any type other than 0.
                throw new IllegalStateException("kind " + type);
        }
    }
}
