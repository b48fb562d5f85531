/*
 * Turns the customer, an account summary, a play-and-win code and a gamification flag into the
 * account screen's list of rows. Each of the four setters stores one value and then rebuilds the
 * whole list through buildSettings, so the setters can arrive in any order and any number of
 * times. A list built before a value arrives simply lacks that value's count or row. A logged-in
 * user gets a user item followed by up to thirteen rows; a guest gets up to eight rows. Each row's
 * click goes through SettingClickAction to the onSettingClicked callback, which receives the row's
 * type.
 */
package app.account;

import com.brasario.models.common.user.User;

import nl.brasario.auctionplatform.features.account.presentation.AccountFragment;
import nl.brasario.auctionplatform.features.content.model.DynamicContent;

import java.util.ArrayList;
import java.util.List;

import nl.brasario.auctionplatform.features.account.model.Setting;

import app.collections2.CollectionSizes;
import app.collections2.ListFactory;

import callbacks.Callback2;

import summaries.AccountSummary;

import sections.ItemSection;

import app.ui.resource.AppResource;
import app.ui.resource.PlainResource;

import app.ui.items.ChoiceItem;
import ui.items.SettingItem;
import ui.items.VariantItem;

public final class AccountSettingsController extends ItemSection {
    /**
     * Fixed at true, so the language row is never dropped in either branch.
     */
    public final boolean languageEnabled = true;
    /**
     * Set by setVersion; false drops the achievements row from the logged-in list.
     */
    public boolean achievementsEnabled;
    /**
     * Null means logged out and selects the guest branch of buildSettings.
     */
    public User u;
    public final kotlin.jvm.functions.Function1 onSettingClicked;
    public final Callback2 onItemClick;
    /**
     * The dynamic content's title, set by setTitle; a null or blank value drops the play-and-win
     * row from both lists.
     */
    public String playAndWinCode;
    /**
     * When null, every count stays null and the bids row takes the second color.
     */
    public AccountSummary summary;

    /**
     * Reads the fields once per call and replaces all items through setItems, so a field change
     * only shows after this runs again.
     */
    public final void buildSettings() {
        User u = this.u;
        boolean languageEnabled = this.languageEnabled;
        if (u != null) {
            AccountSummary summary = this.summary;

            Integer bidsCount;
            if (summary != null) {
                List bids = summary.bids;
                if (bids != null) {
                    int size = bids.size();
                    // A count of zero becomes null, the same as having no summary: 3 bids give 3,
                    // and an empty list gives null.
                    bidsCount = size > 0 ? size : null;
                } else {
                    bidsCount = null;
                }
            } else {
                bidsCount = null;
            }
            // The first color id is used only when a summary exists and is not verified; a missing
            // summary is treated like a verified one here.
            int bidsColor = summary != null && !summary.verified ? 2131100623 : 2131100671;
            Setting bidsSetting = new Setting(Setting.Type.BIDS, new AppResource(2132017183), 2131231116, bidsCount, bidsColor);

            // only shown when a play-and-win code is set
            Setting playAndWinSetting = new Setting(Setting.Type.PLAY_AND_WIN, new AppResource(2132017193), 2131231128);
            String code = this.playAndWinCode;
            // isBlank is true for whitespace-only text, so a code of "  " hides the row just as
            // null does.
            if (code == null || kotlin.text.StringsKt.isBlank(code)) {
                playAndWinSetting = null;
            }

            Integer ordersCount;
            if (summary != null) {
                int orders = summary.orders;
                ordersCount = orders > 0 ? orders : null;
            } else {
                ordersCount = null;
            }
            Setting orderSetting = new Setting(Setting.Type.ORDERS, new AppResource(2132017192), 2131231242, ordersCount);

            Setting auctionsAlarmSetting = new Setting(Setting.Type.AUCTIONS_WITH_ALARM, new AppResource(2132017182), 2131231091);
            Setting favoritesSetting = new Setting(Setting.Type.FAVORITES, new AppResource(2132017186), Integer.valueOf(2131231156));
            Setting recentlyViewedSetting = new Setting(Setting.Type.RECENTLY_VIEWED, new AppResource(2132017196), 2131231215);

            Setting achievementsSetting = new Setting(Setting.Type.ACHIEVEMENT, new AppResource(2132017822), Integer.valueOf(2131231088));
            if (!this.achievementsEnabled) {
                achievementsSetting = null;
            }

            Integer unreadCount;
            if (summary != null) {
                int unread = summary.unreadMessages;
                unreadCount = unread > 0 ? unread : null;
            } else {
                unreadCount = null;
            }
            Setting messagesSetting = new Setting(Setting.Type.INBOX, new AppResource(2132017187), 2131231187, unreadCount);
            Setting profileSetting = new Setting(Setting.Type.PROFILE, new AppResource(2132017195), 2131231222);

            Setting languageSetting = new Setting(Setting.Type.LANGUAGE_AND_REGION, new AppResource(2132017188), 2131231089);
            if (!languageEnabled) {
                languageSetting = null;
            }

            Integer serviceCount;
            if (summary != null) {
                int service = summary.serviceMessages;
                serviceCount = service > 0 ? service : null;
            } else {
                serviceCount = null;
            }
            Setting customerServiceSetting = new Setting(Setting.Type.CUSTOMER_SERVICE, new AppResource(2132017185), 2131231221, serviceCount);
            Setting infoSetting = new Setting(Setting.Type.PRIVACY_AND_TERMS, new AppResource(2132017194), 2131231214);
            Setting logoutSetting = new Setting(Setting.Type.LOGOUT, new AppResource(2132017191), null);

            // listOfNotNull drops the rows set to null above and keeps the array order as the row
            // order. For example, with no code and achievements off, the 13 candidates become 11.
            ArrayList settings = ListFactory.listOfNotNull(new Setting[]{bidsSetting, playAndWinSetting, orderSetting, auctionsAlarmSetting, favoritesSetting, recentlyViewedSetting, achievementsSetting, messagesSetting, profileSetting, languageSetting, customerServiceSetting, infoSetting, logoutSetting});
            ArrayList items = new ArrayList<>(CollectionSizes.sizeOf(settings));
            // The user item goes first, so the list holds one more item than there are settings.
            items.add(new VariantItem(u));
            for (Setting setting : (ArrayList<Setting>) settings) {
                // Each row gets its own click action, bound to this controller and that setting.
                items.add(new SettingItem(setting, new SettingClickAction(this, setting)));
            }
            this.setItems(items);
        } else {
            this.clear();
            AccountSummary summary = this.summary;

            Integer unreadCount;
            if (summary != null) {
                int unread = summary.unreadMessages;
                unreadCount = unread > 0 ? unread : null;
            } else {
                unreadCount = null;
            }
            Setting messagesSetting = new Setting(Setting.Type.INBOX, new AppResource(2132017187), 2131231187, unreadCount);

            // only shown when a play-and-win code is set
            String code = this.playAndWinCode;
            // Unlike the logged-in list, the label here is the code text itself. The empty
            // fallback never shows, because a null code drops the row just below.
            Setting playAndWinSetting = new Setting(Setting.Type.PLAY_AND_WIN, new PlainResource(code == null ? "" : code), 2131231128);
            String code1 = this.playAndWinCode;
            if (code1 == null || kotlin.text.StringsKt.isBlank(code1)) {
                playAndWinSetting = null;
            }

            Setting auctionsSetting = new Setting(Setting.Type.AUCTIONS_WITH_ALARM, new AppResource(2132017182), 2131231091);
            Setting recentlyViewedSetting = new Setting(Setting.Type.RECENTLY_VIEWED, new AppResource(2132017196), 2131231215);
            Setting profileSetting = new Setting(Setting.Type.PROFILE, new AppResource(2132017195), 2131231222);

            // This branch uses the same icon for the language row as the logged-in branch
            // does.
            Setting languageSetting = new Setting(Setting.Type.LANGUAGE_AND_REGION, new AppResource(2132017188), Integer.valueOf(2131231089));
            if (!languageEnabled) {
                languageSetting = null;
            }

            Integer serviceCount;
            if (summary != null) {
                int service = summary.serviceMessages;
                serviceCount = service > 0 ? service : null;
            } else {
                serviceCount = null;
            }
            Setting customerServiceSetting = new Setting(Setting.Type.CUSTOMER_SERVICE, new AppResource(2132017185), 2131231221, serviceCount);
            Setting infoSetting = new Setting(Setting.Type.PRIVACY_AND_TERMS, new AppResource(2132017194), 2131231214);

            // The guest list starts with the inbox and has no bids, orders, favorites,
            // achievements or logout rows, and no user item.
            ArrayList settings = ListFactory.listOfNotNull(new Setting[]{messagesSetting, playAndWinSetting, auctionsSetting, recentlyViewedSetting, profileSetting, languageSetting, customerServiceSetting, infoSetting});
            ArrayList items = new ArrayList<>(CollectionSizes.sizeOf(settings));
            for (Setting setting : (ArrayList<Setting>) settings) {
                items.add(new SettingItem(setting, new SettingClickAction(this, setting)));
            }
            this.setItems(items);
        }
    }

    /**
     * Only stores the callbacks; the list stays empty until a setter runs buildSettings.
     */
    public AccountSettingsController(SettingClickAdapter onSettingClicked, AccountFragmentAction onItemClick) {
        this.onSettingClicked = onSettingClicked;
        this.onItemClick = onItemClick;
    }

    /** The account screen's rows: a setting's click goes to the screen's view model, the login row to the screen. */
    public AccountSettingsController(AccountFragment fragment) {
        this(new SettingClickAdapter(1, fragment.getViewModel(), AccountViewModel.class, "onSettingClicked", "onSettingClicked(Lnl/brasario/auctionplatform/features/account/model/Setting$Type;)V", 0), new AccountFragmentAction(fragment, 0));
    }

    /** The dynamic content's title is the play-and-win row's code; no content clears it. */
    public final void setTitle(Object content) {
        // Any argument that is not DynamicContent, null included, clears the code and so hides the
        // play-and-win row.
        this.playAndWinCode = content instanceof DynamicContent ? ((DynamicContent) content).getTitle() : null;
        buildSettings();
    }

    /** The customer's bids, orders and messages counted on the rows. */
    public final void setList(Object summary) {
        // A non-null value of another type throws ClassCastException before any rebuild happens.
        this.summary = (AccountSummary) summary;
        buildSettings();
    }

    /** The logged-in customer (null: logged out). */
    public final void setBuyer(Object user) {
        // Stored before the header and the rebuild, so buildSettings picks the guest or logged-in
        // branch from this value.
        this.u = (User) user;
        // A guest gets the login and register buttons above the rows; they take the screen's login action.
        setHeader(user == null ? new ChoiceItem((AccountFragmentAction) onItemClick) : null);
        buildSettings();
    }

    /** Whether gamification is on, which shows the achievements row. */
    public final void setVersion(Object gamificationEnabled) {
        // Only a Boolean true turns achievements on; null or any other value gives false.
        this.achievementsEnabled = Boolean.TRUE.equals(gamificationEnabled);
        buildSettings();
    }
}
