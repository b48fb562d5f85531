/*
 * Turns events observed by MainActivity into navigation and reward-view changes, with one class
 * serving several observers: each instance is fixed to a kind at construction and invoke switches
 * on it. Deeplinks are mapped branch by branch to NavController actions and then clear the view
 * model's pending-deeplink flag. Achievement events open a badge dialog. Star events animate the
 * reward view, handing it a kind-0 MainActivityLambda to hide it afterwards. The default kind runs
 * a startup navigation guarded by a flag on the activity. Every branch that returns gives back
 * Unit.
 */
package app.auctions;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import android.view.View;

import app.injection.SingleCategoryArgs;
import app.injection.ActionGlobalToMessageInbox;
import app.injection.ActionGlobalWeb;
import app.injection.ActionToProfile;
import app.injection.GlobalPartnerInfo;
import app.injection.LoginWithToken;
import app.injection.ResetPasswordWithToken;
import app.injection.BadgeDialogArgs;
import app.injection.SearchResultsAction;

import com.brasario.components.ui.reward.RewardComponent;
import com.brasario.models.auction.category.Category;
import com.brasario.models.user.gamification.scorecard.Badge;

import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;
import nl.brasario.auctionplatform.features.content.model.DynamicContent;
import nl.brasario.auctionplatform.features.main.MainActivity;
import nl.brasario.auctionplatform.routing.CategoryDeeplink;
import nl.brasario.auctionplatform.routing.CategoryPathDeeplink;
import nl.brasario.auctionplatform.routing.DailyPromotionDeeplink;
import nl.brasario.auctionplatform.routing.Deeplink;
import nl.brasario.auctionplatform.routing.DirectDealDeeplink;
import nl.brasario.auctionplatform.routing.GlobalWebDeeplink;
import nl.brasario.auctionplatform.routing.HomeDeeplink;
import nl.brasario.auctionplatform.routing.JalviRioDeeplink;
import nl.brasario.auctionplatform.routing.InfoPathDeeplink;
import nl.brasario.auctionplatform.routing.LoginDeeplink;
import nl.brasario.auctionplatform.routing.MagicLinkDeeplink;
import nl.brasario.auctionplatform.routing.MyAuctionsDeeplink;
import nl.brasario.auctionplatform.routing.PartnerInfoDeeplink;
import nl.brasario.auctionplatform.routing.ProductDeeplink;
import nl.brasario.auctionplatform.routing.ProductPreviewDeeplink;
import nl.brasario.auctionplatform.routing.RegisterDeeplink;
import nl.brasario.auctionplatform.routing.ResetPasswordDeeplink;
import nl.brasario.auctionplatform.routing.SearchDeeplink;
import nl.brasario.auctionplatform.routing.ServiceDeeplink;
import nl.brasario.auctionplatform.routing.SettingsDeeplink;
import nl.brasario.auctionplatform.routing.UrbanAirshipDeeplink;

import app.util.collections.FunctionBase;

import app.util.collections.Intrinsics;

import functions.BooleanAction;

import navigation.MessageResource;

import entrypoint.EntryPointHolder;

import navhost.NavigationHost;

import app.routing.NavHelper;

import kotlin.Unit;

import app.auction.event.GainedAchievementEvent;

import app.auction.event.GainedStarEvent;

import databinding.ConnectionStatusBinding;

/**
 * One-argument callback dispatched on kind. The argument type depends on kind: 0 MessageResource,
 * 1 Deeplink, 2 ToggleEvent, 3 GainedAchievementEvent, 4 GainedStarEvent, others Unit. A
 * mismatched type throws ClassCastException. Kind 2 (the menu badge, over Material's internals) is in
 * MainNavigationLambdaLibraryCopies, left out of the build.
 */
public final class MainNavigationLambda extends FunctionBase implements BooleanAction {
        public final int kind;
        public final MainActivity activity;

        public MainNavigationLambda(final MainActivity activity, final int kind) {
            // Arity 1 for FunctionBase: invoke takes exactly one argument, whose type then depends
            // on kind.
            super(1);
            this.kind = kind;
            this.activity = activity;
        }

        @Override
        public final Object invoke(final Object o) {
            final Unit unit = Unit.INSTANCE;
            final MainActivity activity = this.activity;
            switch (this.kind) {
                case 0: {
                    final MessageResource messageResource = (MessageResource)o;
                    Intrinsics.checkParameterIsNotNull(messageResource, "it");
                    // Uses only the resource's destination id; no arguments, options or navigator
                    // extras are passed.
                    MainActivity.navigatorOf(activity).navigate(messageResource.destinationId, null, null, null);
                    return unit;
                }
                case 1: {
                    final Deeplink deeplink = (Deeplink)o;
                    Intrinsics.checkParameterIsNotNull(deeplink, "it");
                    activity.getClass();
                    // Looked up once and shared by most branches below; the MyAuctions and
                    // Settings branches fetch the controller again from the activity.
                    final NavController navController = NavigationHost.findNavController(activity);
                    // Runs ahead of the dispatch chain, so both snapshot fields are already null
                    // when the detail screen for these three types is pushed.
                    if (deeplink instanceof DirectDealDeeplink || deeplink instanceof ProductDeeplink || deeplink instanceof ProductPreviewDeeplink) {
                        // The link's lot alone: no list opened before (a category's) to page through.
                        activity.getMainViewModel().auctionsSnapshotUseCase.items = null;
                        activity.getMainViewModel().auctionsSnapshotUseCase.auction = null;
                    }
                    if (deeplink instanceof HomeDeeplink) {
                        // Home pops the back stack down to destination 2131362620 without removing
                        // it (inclusive is false); nothing new is pushed.
                        navController.popBackStack(2131362620, false);
                    }
                    else if (deeplink instanceof CategoryDeeplink) {
                        final CategoryDeeplink categoryDeeplink = (CategoryDeeplink)deeplink;
                        final Category category = categoryDeeplink.getCategory();
                        Intrinsics.checkParameterIsNotNull(category, "category");
                        final String subCategory = categoryDeeplink.getSortingMode();
                        // The category is checked non-null; the sorting mode goes in as the second
                        // argument unchecked.
                        navController.navigate(new SingleCategoryArgs(category, subCategory));
                    }
                    else if (deeplink instanceof DirectDealDeeplink) {
                        // A direct deal opens the detail screen with an empty ERP id and the
                        // DIRECT_SALES_DEAL sales method.
                        navController.navigate(EntryPointHolder.auctionDetailAction("", null, null, SalesMethod.DIRECT_SALES_DEAL, 6));
                    }
                    else if (deeplink instanceof ProductDeeplink) {
                        // A product link passes only its ERP id; supplier, product id and sales
                        // method are left null.
                        navController.navigate(EntryPointHolder.auctionDetailAction(((ProductDeeplink)deeplink).getErpId(), null, null, null, 14));
                    }
                    else if (deeplink instanceof ProductPreviewDeeplink) {
                        final ProductPreviewDeeplink productPreviewDeeplink = (ProductPreviewDeeplink)deeplink;
                        final String supplierId = productPreviewDeeplink.getSupplierId();
                        // A preview link passes both its ERP id and supplier id, leaving the other
                        // two null.
                        navController.navigate(EntryPointHolder.auctionDetailAction(productPreviewDeeplink.getErpId(), supplierId, null, null, 12));
                    }
                    else if (deeplink instanceof MyAuctionsDeeplink) {
                        final MyAuctionsDeeplink myAuctionsDeeplink = (MyAuctionsDeeplink)deeplink;
                        final NavController navigator = NavigationHost.findNavController(activity);
                        // In AndroidX's NavOptions order these arguments mean: not single-top, no
                        // state restore, pop up to 2131362620 keeping it, no saved state, and no
                        // custom animations (-1 each).
                        navigator.navigate(2131361845, null, new NavOptions(false, false, 2131362620, false, false, -1, -1, -1, -1), null);
                        // The tab id comes from the link's type; when it is null, only the first
                        // destination is shown.
                        final Integer tabDestination = myAuctionsDeeplink.getType().getDestinationId();
                        if (tabDestination != null) {
                            navigator.navigate(tabDestination.intValue(), null, null, null);
                        }
                    }
                    else if (deeplink instanceof DailyPromotionDeeplink) {
                        // A daily promotion link does the same as home: it only pops back to
                        // 2131362620.
                        navController.popBackStack(2131362620, false);
                    }
                    else if (!(deeplink instanceof LoginDeeplink) && !(deeplink instanceof RegisterDeeplink) && !(deeplink instanceof ServiceDeeplink)) {
                        if (deeplink instanceof MagicLinkDeeplink) {
                            final MagicLinkDeeplink magicLinkDeeplink = (MagicLinkDeeplink)deeplink;
                            final String token = magicLinkDeeplink.getToken();
                            Intrinsics.checkParameterIsNotNull(token, "token");
                            final String backUrl = magicLinkDeeplink.getBackUrl();
                            // Only the token is checked non-null; the back URL is passed on as the
                            // link gives it.
                            navController.navigate(new LoginWithToken(token, backUrl));
                        }
                        else if (deeplink instanceof ResetPasswordDeeplink) {
                            final String token = ((ResetPasswordDeeplink)deeplink).getToken();
                            Intrinsics.checkParameterIsNotNull(token, "token");
                            navController.navigate(new ResetPasswordWithToken(token));
                        }
                        else if (deeplink instanceof UrbanAirshipDeeplink) {
                            final String messageId = ((UrbanAirshipDeeplink)deeplink).getMessageId();
                            // The message id is handed on without a null check.
                            navController.navigate(new ActionGlobalToMessageInbox(messageId));
                        }
                        else if (!(deeplink instanceof CategoryPathDeeplink) && !(deeplink instanceof InfoPathDeeplink)) {
                            if (deeplink instanceof PartnerInfoDeeplink) {
                                final String partnerData = ((PartnerInfoDeeplink)deeplink).getCreditorNumber();
                                navController.navigate(new GlobalPartnerInfo(partnerData));
                            }
                            else if (deeplink instanceof SettingsDeeplink) {
                                final SettingsDeeplink settingsDeeplink = (SettingsDeeplink)deeplink;
                                final NavController navigator = NavigationHost.findNavController(activity);
                                final String settingsFragment = settingsDeeplink.getSettingsFragment();
                                // Uses the freshly found controller and passes the link's settings
                                // fragment name unchecked.
                                navigator.navigate(new ActionToProfile(settingsFragment));
                            }
                            else if (deeplink instanceof SearchDeeplink) {
                                final String query = ((SearchDeeplink)deeplink).getQuery();
                                Intrinsics.checkParameterIsNotNull(query, "query");
                                navController.navigate(new SearchResultsAction(query));
                            }
                            else if (deeplink instanceof GlobalWebDeeplink) {
                                final DynamicContent content = ((GlobalWebDeeplink)deeplink).getContent();
                                final String title = content.getTitle();
                                final String content2 = content.getContent();
                                Intrinsics.checkParameterIsNotNull(title, "title");
                                // The title is checked non-null and the body is passed as is; the
                                // flag, resource id and empty string are the same for every such
                                // link.
                                navController.navigate(new ActionGlobalWeb(title, content2, true, 2132017257, ""));
                            }
                            else {
                                // Any Deeplink type not matched by an earlier branch ends here and
                                // throws unless it is JalviRioDeeplink, so a new link type needs
                                // its own branch above.
                                if (!(deeplink instanceof JalviRioDeeplink)) {
                                    throw new A0.d_2(0);
                                }
                                // JalviRio links go through NavHelper to destination 2131361935
                                // instead of navigating directly.
                                NavHelper.navigateTo(2131361935, navController);
                            }
                        }
                        else {
                            activity.getMainViewModel().handleDeeplink(deeplink);
                        }
                    }
                    else {
                        navController.navigate(2131361845, null, new NavOptions(false, false, 2131362620, false, false, -1, -1, -1, -1), null);
                    }
                    // Reached after every branch that returns normally, including the
                    // handleDeeplink hand-off; a thrown exception skips it and leaves the flag as
                    // it was.
                    activity.getMainViewModel().deeplinkPending = false;
                    return unit;
                }
                case 2:
                    // Kind 2 has no action in this class and throws on every call.
                    throw new IllegalStateException("kind 2 is in MainNavigationLambdaLibraryCopies, left out of the build");
                case 3: {
                    final GainedAchievementEvent gainedAchievementEvent = (GainedAchievementEvent)o;
                    // Reads the current destination from the activity's navigator. No badge dialog
                    // opens while that destination is 2131361849, and a null current destination
                    // still opens one.
                    final NavDestination current = MainActivity.navigatorOf(activity).getCurrentDestination();
                    if (current == null || current.getId() != 2131361849) {
                        final NavController navController = NavigationHost.findNavController(activity);
                        // The null check sits inside the branch, so a null event is ignored when
                        // the current destination is 2131361849 and throws otherwise.
                        Intrinsics.checkNotNull(gainedAchievementEvent);
                        final boolean unlocked = gainedAchievementEvent.seen;
                        final boolean highlighted = gainedAchievementEvent.achieved;
                        final String badgeId = gainedAchievementEvent.id;
                        final String name = gainedAchievementEvent.name;
                        final String description = gainedAchievementEvent.description;
                        final String imageUrl = gainedAchievementEvent.animation;
                        final int count = gainedAchievementEvent.points;
                        // The argument order differs from the event's fields: id, name,
                        // description, animation as the image, points, then seen and achieved as
                        // the two flags.
                        final Badge badge = new Badge(badgeId, name, description, imageUrl, count, unlocked, highlighted);
                        navController.navigate(new BadgeDialogArgs(badge));
                    }
                    return unit;
                }
                case 4: {
                    final GainedStarEvent gainedStarEvent = (GainedStarEvent)o;
                    final int statusBalance = gainedStarEvent.statusBalance;
                    // The animation starts from the balance before this gain: for statusBalance
                    // 120 and points 20 it runs from 100 to 120.
                    final int previousBalance = statusBalance - gainedStarEvent.points;
                    final View reward = (RewardComponent)activity.getBinding().reward;
                    Intrinsics.checkExpressionValueIsNotNull(reward, "reward");
                    // 0 makes the view visible before the animation starts; the kind-0 lambda
                    // later sets it to 8 to hide it.
                    reward.setVisibility(0);
                    final ConnectionStatusBinding binding = activity.getBinding();
                    final MainActivityLambda hideReward = new MainActivityLambda(activity, 0);
                    ((RewardComponent)binding.reward).startReward(previousBalance, statusBalance, hideReward::invoke);
                    return unit;
                }
                default:
                    // Any kind other than 0 to 4 lands here and expects a Unit argument.
                    Intrinsics.checkParameterIsNotNull((Unit)o, "it");
                    // Navigates only the first time this event arrives
                    if (!activity.startupNavigationDone) {
                        // The flag is set before navigating, so a navigation that throws is not
                        // retried on the next event.
                        activity.startupNavigationDone = true;
                        NavHelper.navigateTo(2131361923, MainActivity.navigatorOf(activity));
                    }
                    return unit;
            }
        }
    }
