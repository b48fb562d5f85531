package app.auctions;

import navigation.NavController;
import navigation.NavDestination;
import navigation.NavOptions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.util.SparseArray;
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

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

import messages.MessageResource;

import entrypoint.EntryPointHolder;

import navutils.NavigationUtils;

import exceptions.UnhandledDeeplinkException;

import navhelper.NavHelper;

import util.result.Unit;

import app.auction.event.GainedAchievementEvent;

import app.auction.event.GainedStarEvent;

import toggle.ToggleEvent;

import binding.ConnectionStatusBinding;

import bottomnav.BottomMenuView;

import navmenu.MenuItemView;
import navmenu.MenuItemsView;

import badge.BadgeIcon;
import badge.BadgeState;

import res.ColorResources;
import res.ResourcesCache;

import shape.ShapeBackground;

/**
 * One-argument callback dispatched on kind. The argument type depends on kind: 0 MessageResource,
 * 1 Deeplink, 2 ToggleEvent, 3 GainedAchievementEvent, 4 GainedStarEvent, others Unit. A
 * mismatched type throws ClassCastException.
 */
public final class MainNavigationLambda extends FunctionBase implements BooleanAction {
        public final int kind;
        public final MainActivity activity;

        public MainNavigationLambda(final MainActivity activity, final int kind) {
            super(1);
            this.kind = kind;
            this.activity = activity;
        }

        @Override
        public final Object invoke(final Object o) {
            // Shared by the kind 2 menu searches. index starts at 0 for whichever loop runs.
            MenuItemView itemView = null;
            int index = 0;
            final Unit unit = Unit.INSTANCE;
            final MainActivity activity = this.activity;
            switch (this.kind) {
                case 0: {
                    final MessageResource messageResource = (MessageResource)o;
                    Intrinsics.checkParameterIsNotNull(messageResource, "it");
                    // Navigates to the message's destination with no arguments or options.
                    MainActivity.navigatorOf(activity).navigate(messageResource.destinationId, null, null, null);
                    return unit;
                }
                case 1: {
                    final Deeplink deeplink = (Deeplink)o;
                    Intrinsics.checkParameterIsNotNull(deeplink, "it");
                    activity.getClass();
                    final NavController navController = NavigationUtils.findNavController(activity);
                    // Deeplink types are tested in order, so the first matching instanceof
                    // decides. Add new subtypes before the final throw.
                    if (deeplink instanceof HomeDeeplink) {
                        // Pops back to this destination but keeps it on the stack (inclusive is
                        // false). Daily promotion links do the same.
                        navController.popBackStack(2131362620, false);
                    }
                    else if (deeplink instanceof CategoryDeeplink) {
                        final CategoryDeeplink categoryDeeplink = (CategoryDeeplink)deeplink;
                        final Category category = categoryDeeplink.category;
                        Intrinsics.checkParameterIsNotNull(category, "category");
                        final String subCategory = categoryDeeplink.subCategory;
                        navController.navigate(new SingleCategoryArgs(category, subCategory));
                    }
                    else if (deeplink instanceof DirectDealDeeplink) {
                        navController.navigate(EntryPointHolder.auctionDetailAction("", null, null, SalesMethod.DIRECT_SALES_DEAL, 6));
                    }
                    else if (deeplink instanceof ProductDeeplink) {
                        navController.navigate(EntryPointHolder.auctionDetailAction(((ProductDeeplink)deeplink).erpId, null, null, null, 14));
                    }
                    else if (deeplink instanceof ProductPreviewDeeplink) {
                        final ProductPreviewDeeplink productPreviewDeeplink = (ProductPreviewDeeplink)deeplink;
                        final String supplierId = productPreviewDeeplink.supplierId;
                        navController.navigate(EntryPointHolder.auctionDetailAction(productPreviewDeeplink.erpId, supplierId, null, null, 12));
                    }
                    else if (deeplink instanceof MyAuctionsDeeplink) {
                        final MyAuctionsDeeplink myAuctionsDeeplink = (MyAuctionsDeeplink)deeplink;
                        final NavController navigator = NavigationUtils.findNavController(activity);
                        // Opens the my-auctions destination, popping up to the same destination
                        // home links return to. Then opens a tab only when the deeplink gives one.
                        navigator.navigate(2131361845, null, new NavOptions(false, false, 2131362620, false, false, -1, -1, -1, -1), null);
                        final Number tabDestination = myAuctionsDeeplink.tab.destinationId;
                        if (tabDestination != null) {
                            navigator.navigate(tabDestination.intValue(), null, null, null);
                        }
                    }
                    else if (deeplink instanceof DailyPromotionDeeplink) {
                        navController.popBackStack(2131362620, false);
                    }
                    else if (!(deeplink instanceof LoginDeeplink) && !(deeplink instanceof RegisterDeeplink) && !(deeplink instanceof ServiceDeeplink)) {
                        if (deeplink instanceof MagicLinkDeeplink) {
                            final MagicLinkDeeplink magicLinkDeeplink = (MagicLinkDeeplink)deeplink;
                            final String token = magicLinkDeeplink.token;
                            Intrinsics.checkParameterIsNotNull(token, "token");
                            final String backUrl = magicLinkDeeplink.backUrl;
                            navController.navigate(new LoginWithToken(token, backUrl));
                        }
                        else if (deeplink instanceof ResetPasswordDeeplink) {
                            final String token = ((ResetPasswordDeeplink)deeplink).token;
                            Intrinsics.checkParameterIsNotNull(token, "token");
                            navController.navigate(new ResetPasswordWithToken(token));
                        }
                        else if (deeplink instanceof UrbanAirshipDeeplink) {
                            final String messageId = ((UrbanAirshipDeeplink)deeplink).messageId;
                            navController.navigate(new ActionGlobalToMessageInbox(messageId));
                        }
                        else if (!(deeplink instanceof CategoryPathDeeplink) && !(deeplink instanceof InfoPathDeeplink)) {
                            if (deeplink instanceof PartnerInfoDeeplink) {
                                final String partnerData = ((PartnerInfoDeeplink)deeplink).partnerData;
                                navController.navigate(new GlobalPartnerInfo(partnerData));
                            }
                            else if (deeplink instanceof SettingsDeeplink) {
                                final SettingsDeeplink settingsDeeplink = (SettingsDeeplink)deeplink;
                                final NavController navigator = NavigationUtils.findNavController(activity);
                                final String settingsFragment = settingsDeeplink.settingsFragment;
                                navigator.navigate(new ActionToProfile(settingsFragment));
                            }
                            else if (deeplink instanceof SearchDeeplink) {
                                final String query = ((SearchDeeplink)deeplink).query;
                                Intrinsics.checkParameterIsNotNull(query, "query");
                                navController.navigate(new SearchResultsAction(query));
                            }
                            else if (deeplink instanceof GlobalWebDeeplink) {
                                final DynamicContent content = ((GlobalWebDeeplink)deeplink).content;
                                final String title = content.getTitle();
                                final String content2 = content.getContent();
                                // title must be non-null, while content may be null.
                                Intrinsics.checkParameterIsNotNull(title, "title");
                                navController.navigate(new ActionGlobalWeb(title, content2, true, 2132017257, ""));
                            }
                            else {
                                // An unknown deeplink type throws before deeplinkPending is
                                // cleared, so the flag stays set.
                                if (!(deeplink instanceof JalviRioDeeplink)) {
                                    throw new UnhandledDeeplinkException(0);
                                }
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
                    // Cleared only after a deeplink was handled without throwing.
                    activity.getMainViewModel().deeplinkPending = false;
                    return unit;
                }
                case 2:
                    // Checked adds the badge to the menu item. Unchecked removes it.
                    if (((ToggleEvent)o).checked) {
                        final BottomMenuView menuView = ((BottomNavigationView)activity.getBinding().navMain).b;
                        menuView.getClass();
                        final int[] checkedState = MenuItemsView.CHECKED_STATE;
                        final SparseArray badges = menuView.badges;
                        // The badge is created once per item id and reused on later toggles.
                        BadgeIcon badge = (BadgeIcon)badges.get(2131361845);
                        if (badge == null) {
                            final Context context = menuView.getContext();
                            badge = new BadgeIcon(context, null);
                            badges.put(2131361845, badge);
                        }
                        final MenuItemView[] itemViews = menuView.itemViews;
                        if (itemViews != null) {
                            final int length = itemViews.length;
                            // Stops at the first item view with this id. Without one, the badge is
                            // still created and colored but not attached.
                            for (; index < length; index++) {
                                final MenuItemView candidate = itemViews[index];
                                if (candidate.getId() == 2131361845) {
                                    itemView = candidate;
                                    break;
                                }
                            }
                        }
                        if (itemView != null) {
                            itemView.setBadge(badge);
                        }
                        final Resources resources = activity.getResources();
                        final Resources.Theme theme = activity.getTheme();
                        final ThreadLocal typedValueCache = ResourcesCache.typedValue;
                        int color;
                        // Before API 23 the color is read without the theme.
                        if (Build.VERSION.SDK_INT >= 23) {
                            color = ColorResources.getColor(resources, 2131100671, theme);
                        }
                        else {
                            color = resources.getColor(2131100671);
                        }
                        // The same color is written to both the current and saved badge state, so
                        // they stay equal.
                        final Integer currentColor = color;
                        final BadgeState state = badge.state;
                        state.current.backgroundColor = currentColor;
                        final Integer savedColor = color;
                        state.saved.backgroundColor = savedColor;
                        final ColorStateList list = ColorStateList.valueOf(state.saved.backgroundColor);
                        final ShapeBackground background = badge.background;
                        // Reference comparison, so any different list object triggers a new fill
                        // and a redraw.
                        if (background.state.fillColor != list) {
                            background.setFillColor(list);
                            badge.invalidateSelf();
                        }
                    }
                    else {
                        final MenuItemsView menuView = ((BottomNavigationView)activity.getBinding().navMain).b;
                        menuView.getClass();
                        final int[] checkedState = MenuItemsView.CHECKED_STATE;
                        final MenuItemView[] itemViews = menuView.itemViews;
                        MenuItemView found;
                        // found ends as null when no item view has this id or there are no item
                        // views.
                        search: {
                            if (itemViews != null) {
                                final int length = itemViews.length;
                                for (; index < length; index++) {
                                    found = itemViews[index];
                                    if (found.getId() == 2131361845) {
                                        break search;
                                    }
                                }
                            }
                            found = null;
                        }
                        if (found != null) {
                            found.detachBadge(found.icon);
                        }
                        // The entry is set to null rather than removed, so a later checked toggle
                        // creates a fresh badge.
                        menuView.badges.put(2131361845, null);
                    }
                    return unit;
                case 3: {
                    final GainedAchievementEvent gainedAchievementEvent = (GainedAchievementEvent)o;
                    final NavDestination current = MainActivity.navigatorOf(activity).getCurrentDestination();
                    // The badge dialog is skipped on this one destination. A null current
                    // destination still shows it.
                    if (current == null || current.id != 2131361849) {
                        final NavController navController = NavigationUtils.findNavController(activity);
                        // A null event throws here.
                        Intrinsics.checkNotNull(gainedAchievementEvent);
                        final boolean unlocked = gainedAchievementEvent.unlocked;
                        final boolean highlighted = gainedAchievementEvent.highlighted;
                        final String badgeId = gainedAchievementEvent.badgeId;
                        final String name = gainedAchievementEvent.name;
                        final String description = gainedAchievementEvent.description;
                        final String imageUrl = gainedAchievementEvent.imageUrl;
                        final int count = gainedAchievementEvent.count;
                        final Badge badge = new Badge(badgeId, name, description, imageUrl, count, unlocked, highlighted);
                        navController.navigate(new BadgeDialogArgs(badge));
                    }
                    return unit;
                }
                case 4: {
                    final GainedStarEvent gainedStarEvent = (GainedStarEvent)o;
                    final int statusBalance = gainedStarEvent.statusBalance;
                    // Balance before the gain, for example 120 with 20 points gives 100, so the
                    // reward animates from 100 to 120.
                    final int previousBalance = statusBalance - gainedStarEvent.points;
                    final View reward = (RewardComponent)activity.getBinding().reward;
                    Intrinsics.checkExpressionValueIsNotNull(reward, "reward");
                    // Shown before the animation starts. The kind 0 callback hides it again when
                    // the animation ends.
                    reward.setVisibility(0);
                    final ConnectionStatusBinding binding = activity.getBinding();
                    final MainActivityLambda hideReward = new MainActivityLambda(activity, 0);
                    ((RewardComponent)binding.reward).show(previousBalance, statusBalance, hideReward);
                    return unit;
                }
                default:
                    Intrinsics.checkParameterIsNotNull((Unit)o, "it");
                    // Navigates only the first time this event arrives
                    if (!activity.startupNavigationDone) {
                        activity.startupNavigationDone = true;
                        NavHelper.navigateTo(2131361923, MainActivity.navigatorOf(activity));
                    }
                    return unit;
            }
        }
    }
