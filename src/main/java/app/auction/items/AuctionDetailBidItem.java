/*
 * Builds and fills the bid panel for one auction lot, shown as a list item. createViewHolder finds
 * every required child view and assembles the nested binding objects. It throws a
 * NullPointerException naming the first missing view. The two-argument bind reads auctionResult,
 * user, themeKey, lotState and the other public fields, then sets the visibility, text, colors and
 * click listeners of each section: timer, bid stats, end time, place-bid component, connection
 * status, closing label, lost panel, won panel, laughing-second payment panel, settings prompt and
 * phone verification prompt. The payload bind handles an "error" update before handing the
 * payloads to the superclass, and the two comparison methods identify items by lot id and compare
 * a subset of fields.
 */
package app.auction.items;

import alarm.AppComponentHolder;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.auction.mapper.BidRecord;
import app.auction.mapper.AuctionDetailMapper;
import app.auctiondetail.ui.Reopening;
import app.auctiondetail.ui.SimpleUiEvent;
import app.auctiondetail.ui.UiEvent;
import app.auctiondetail.ui.WinnerBlockBindingsKt;
import app.collections2.CollectionPlus;
import app.collections2.CollectionSizes;
import app.imageslider.ViewAttachListener;
import app.list.SpacedBindingItem;
import app.messaging.AppDelegate;
import verification.PhoneVerificationBinding;
import app.ui.binding.BidPanelBinding;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

import auctionlost.AuctionLostBinding;
import databinding.AuctionWonBinding;
import rootbinding.RootBinding;
import callbacks.BooleanAction;
import callbacks.Callback2;
import content.AuctionDetailContentBinding;
import handlers.DetailCallback;
import pricing.PriceFormatter;
import laughingsecond.LaughingSecondListener;
import list.Item;
import observers.AnalyticsPropertyObserver;
import bidding.PlaceBidData;
import bidding.PlaceBidEventListener;
import price.PriceBinding;
import account.ConsentSet;
import scorecard.ViewTags;
import status.ConnectionStatusBinding;
import textutil.StringSearch;
import theme.StringResolver;
import viewlookup.ViewBindings;

import com.brasario.components.ui.animatedtimer.TimerComponent;
import com.brasario.components.ui.placebid.PlaceBidComponent;
import com.brasario.models.auction.Price;
import com.brasario.models.auction.category.Category;
import com.brasario.models.common.user.User;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

/**
 * All item state sits in public mutable fields that bind reads each time it runs, so a changed
 * field shows on screen only after the next bind.
 */
public final class AuctionDetailBidItem extends SpacedBindingItem {

    /**
     * Read only by the laughing-second panel, where it picks the plural form and fills the title;
     * starts at 1.
     */
    public int quantity = 1;
    /**
     * Fills the laughing-second panel's error text, and that panel's error group is visible only
     * while this is non-null; it also gates the "error" payload path in the three-argument bind.
     */
    public Resource errorMessage;
    /**
     * One-shot request: a full bind that finds it true clears the bid input, either at once or on
     * attach, and then sets it back to false.
     */
    public boolean pendingReset;
    /**
     * Handed to the place-bid component on every full bind, null included, so a null here replaces
     * any message set by an earlier bind.
     */
    public Resource placeBidErrorMessage;
    /**
     * Makes the connection-status group inside the bid status block visible; it takes part in
     * content equality, so flipping it alone marks the item as changed.
     */
    public boolean reconnecting;
    /**
     * When non-null, this is the key themeProvider resolves into the button tints and text colors
     * of several sections, and it is also passed into PlaceBidData; when null, no color call is
     * made, so views keep the colors they already had.
     */
    public String themeKey;
    public final PlaceBidEventListener eventHandler;
    /**
     * Passed, with winnerDateFormatter, as a method reference to bindWinnerBlock when the lot was
     * won.
     */
    public final DetailCallback winnerPriceFormatter;
    public final DetailCallback winnerExtraCallback;
    public final AuctionBooleanAction winnerDateFormatter;
    /**
     * None of these callbacks is invoked in this code; each click listener built in bind receives
     * this item and a numeric code instead.
     */
    public final AuctionCallback primaryCallback;
    public final AuctionBooleanAction secondaryAction;
    public final AuctionCallback navigationCallback;
    public final AuctionCallback dismissCallback;
    /**
     * Turns themeKey into colors and color state lists; it is consulted only inside themeKey null
     * checks.
     */
    public final StringResolver themeProvider;
    /**
     * Only a Reopening value changes the lost panel: its secondsRemaining fills the next button
     * text and it enables the action button.
     */
    public UiEvent lotState;
    /**
     * Its subtype (Open, ConnectionChanged, Closing, Closed, LaughingSecond) drives nearly every
     * visibility choice in bind; getAuctionDetail() must return non-null, because bind and
     * areItemsTheSame dereference it directly.
     */
    public AuctionDetailResult auctionResult;
    /**
     * When null, the timer's highest and overbid flags are false, the place-bid component is
     * disabled and invisible, the connection status block shows unless the lot is Closing, and no
     * profile-status prompt matches.
     */
    public User user;
    public boolean oneClickBidEnabled;

    /**
     * Callbacks are stored as given. lotState starts as SimpleUiEvent.dismissed, so the lost panel
     * shows no reopening countdown until a Reopening is assigned. reconnecting and pendingReset start
     * false and themeKey starts null, so no theme tint is applied until it is set.
     */
    public AuctionDetailBidItem(AuctionDetailResult auctionDetailResult, User user, boolean oneClickBidEnabled,
            PlaceBidEventListener placeBidEventHandler, DetailCallback winnerPriceFormatter,
            DetailCallback winnerExtraCallback, AuctionBooleanAction winnerDateFormatter,
            AuctionCallback primaryCallback, AuctionBooleanAction secondaryAction,
            AuctionCallback navigationCallback, AuctionCallback dismissCallback, StringResolver themeProvider) {
        super();
        eventHandler = placeBidEventHandler;
        this.winnerPriceFormatter = winnerPriceFormatter;
        this.winnerExtraCallback = winnerExtraCallback;
        this.winnerDateFormatter = winnerDateFormatter;
        this.primaryCallback = primaryCallback;
        this.secondaryAction = secondaryAction;
        this.navigationCallback = navigationCallback;
        this.dismissCallback = dismissCallback;
        this.themeProvider = themeProvider;
        lotState = SimpleUiEvent.dismissed;
        auctionResult = auctionDetailResult;
        this.user = user;
        this.oneClickBidEnabled = oneClickBidEnabled;
    }

    /**
     * Writes a formatted price into a PriceBinding's value view and draws the currency symbol at
     * 72% of the surrounding text size. For example, if the formatted price is "€ 12,50" and the
     * symbol "€" is found at 0, the text splits into "", "€" (shrunk) and " 12,50". When the
     * symbol is not found, the plain string is set. Currency.getInstance throws
     * IllegalArgumentException for a code that is not an ISO 4217 currency.
     */
    public static void setPriceText(PriceBinding priceBinding, Price price) {
        Context context = ((TextView) priceBinding.label).getContext();
        String formattedPrice = PriceFormatter.format(price, context);
        String symbol = Currency.getInstance(price.getCurrency()).getSymbol();
        int symbolIndex = StringSearch.indexOf(formattedPrice, symbol, 0, false, 6);
        TextView valueView = (TextView) priceBinding.value;
        if (symbolIndex != -1) {
            // The currency symbol is shown smaller than the amount around it
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String before = formattedPrice.substring(0, symbolIndex);
            builder.append(before);
            RelativeSizeSpan span = new RelativeSizeSpan(0.72F);
            // The builder length before the symbol is appended marks where the span must start, so
            // the span covers exactly the symbol's characters.
            int length = builder.length();
            String symbolPart = formattedPrice.substring(symbolIndex, symbol.length() + symbolIndex);
            builder.append(symbolPart);
            builder.setSpan(span, length, builder.length(), 17);
            String after = formattedPrice.substring(symbol.length() + symbolIndex);
            builder.append(after);
            valueView.setText(new SpannedString(builder));
        } else {
            valueView.setText(formattedPrice);
        }
    }

    @Override
    public final int getLayoutRes() {
        // Returns a fixed layout resource; createViewHolder assumes the view tree of that layout
        // and throws if any required id is absent.
        return 2131558713;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // Only auctionResult, oneClickBidEnabled, reconnecting and themeKey are compared. A change to user,
        // lotState, quantity, pendingReset or either error message alone leaves two items equal
        // here.
        if (other instanceof AuctionDetailBidItem) {
            AuctionDetailBidItem otherItem = (AuctionDetailBidItem) other;
            // auctionResult is compared with Objects.equals, so the result type's own equals
            // decides whether a new snapshot of the lot counts as changed.
            if (Objects.equals(otherItem.auctionResult, auctionResult)
                    && otherItem.oneClickBidEnabled == oneClickBidEnabled
                    && otherItem.reconnecting == reconnecting
                    && Objects.equals(otherItem.themeKey, themeKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        // Identity rests on the lot id alone, so two items for the same lot are the same item
        // whatever their state; Objects.equals also treats two null lot ids as a match.
        return other instanceof AuctionDetailBidItem
                && Objects.equals(((AuctionDetailBidItem) other).auctionResult.getAuctionDetail().lotId,
                        auctionResult.getAuctionDetail().lotId);
    }

    @Override
    public final void bind(RootBinding rootBinding, int position) {
        // Every section below sets its visibility in both branches on each call, so a view bound
        // earlier for another state is fully overwritten. The exceptions are theme colors and the
        // lost panel's headings, which are left as they were when their conditions fail.
        BidPanelBinding bidBinding = (BidPanelBinding) rootBinding;
        AuctionDetailResult auctionDetailResult = auctionResult;
        AuctionDetailContentBinding contentBinding = bidBinding.timer;
        TimerComponent timer = (TimerComponent) contentBinding.timer;
        User highestBidUser = this.user;
        boolean currentUserHighestBid;
        // Without a user, neither the highest nor the overbid flag can be true.
        if (highestBidUser != null) {
            currentUserHighestBid = AuctionDetailMapper.isHighestBidBy(auctionResult.getAuctionDetail(), highestBidUser);
        } else {
            currentUserHighestBid = false;
        }
        User overbidUser = this.user;
        boolean currentUserOverbid = overbidUser != null
                ? AuctionDetailMapper.hasBidFrom(auctionResult.getAuctionDetail(), overbidUser)
                : false;
        timer.setHighestBid(currentUserHighestBid);
        // Overbid needs the user to have a bid in the history without being highest. Example: the
        // user bid twice but someone else now leads, so overbid is true and highest is false. If
        // the user leads, overbid is false even though they have bid.
        timer.setOverbid(currentUserOverbid && !currentUserHighestBid);
        timer.setData(auctionResult.getAuctionDetail().expireTime);
        String theme = auctionResult.getAuctionDetail().themeName;
        if (theme != null) {
            timer.setTheme(theme);
        }
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a Closed lot hides the timer but keeps its
        // space in the layout.
        timer.setVisibility(!(auctionResult instanceof AuctionDetailResult.Closed) ? 0 : 4);

        AppComponentHolder bidStatus = (AppComponentHolder) contentBinding.bidStatus;
        PriceBinding highestBid = (PriceBinding) bidStatus.fourth;
        PriceBinding retailPrice = (PriceBinding) bidStatus.fifth;
        PriceBinding bidders = (PriceBinding) bidStatus.second;
        ((TextView) highestBid.label).setText(2132017327);
        Integer highestBidAmount = auctionResult.getAuctionDetail().highestBidAmount;
        // A missing highest bid shows as a zero price; the Integer amount is widened to double for
        // Price.
        setPriceText(highestBid, new Price((double) (highestBidAmount != null ? highestBidAmount.intValue() : 0)));
        Price basePrice = auctionResult.getAuctionDetail().retailPrice;
        View retailPriceRoot = (ConstraintLayout) retailPrice.root;
        // The retail price row shows only for a non-null price that differs from Price's default,
        // and then always with its strike-through; otherwise it is View.GONE (8) and takes no
        // space.
        if (basePrice != null && !basePrice.equals(Price.Companion.getDEFAULT())) {
            ((TextView) retailPrice.label).setText(2132017384);
            retailPriceRoot.setVisibility(0);
            View strikeThrough = (View) retailPrice.strikeThrough;
            strikeThrough.setVisibility(0);
            setPriceText(retailPrice, basePrice);
        } else {
            retailPriceRoot.setVisibility(8);
        }

        ((TextView) bidders.label).setText(2132017330);
        // Counts each bidder once
        Iterable bids = (Iterable) auctionResult.getAuctionDetail().bidHistory;
        HashSet seenBidders = new HashSet<>();
        ArrayList distinctBids = new ArrayList<>();
        // HashSet.add returns false for a repeat, so only each customer's first bid is kept.
        // Example: bids by customer ids 7, 3, 7, 3, 9 give a count of 3. A null customerId counts
        // as one bidder.
        for (Object bid : bids) {
            if (seenBidders.add(((BidRecord) bid).customer.customerId)) {
                distinctBids.add(bid);
            }
        }
        ((TextView) bidders.value).setText(String.valueOf(distinctBids.size()));

        Context context = ((ConstraintLayout) contentBinding.root).getContext();
        Date endDate = auctionDetailResult.getAuctionDetail().expireTime;
        long now = Calendar.getInstance().getTime().getTime();
        // The cutoff is strictly more than 86,400,000 ms (24 hours) from now. Example: at 10:00,
        // an expiry at 09:00 the next day is 23 hours away and shows only "09:00"; an expiry two
        // days away shows day, month name and time. Both formats use the default locale.
        DateFormat dateFormat = endDate.getTime() > now + 86400000
                ? new SimpleDateFormat("dd MMMM, HH:mm", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());
        CharSequence endsAtLabel = context.getText(2132017388);
        String endsAt = endsAtLabel + " " + dateFormat.format(endDate);
        ((TextView) contentBinding.endTime).setText(endsAt);
        Group connectionStatusGroup = (Group) bidStatus.third;
        // The group inside the bid status block is shown only while reconnecting is true and is
        // otherwise gone.
        connectionStatusGroup.setVisibility(this.reconnecting ? 0 : 8);

        PlaceBidComponent placeBid = (PlaceBidComponent) contentBinding.placeBid;
        AuctionDetailResult currentResult = auctionResult;
        // Open and ConnectionChanged both count as an active lot; every other result type, Closing
        // included, does not.
        boolean active = currentResult instanceof AuctionDetailResult.Open
                || currentResult instanceof AuctionDetailResult.ConnectionChanged;
        // The component takes the lot's quick bid amounts and the theme.
        placeBid.setData(new PlaceBidData(auctionResult.getAuctionDetail().fastBids, this.themeKey, false));
        placeBid.setErrorMessage(this.placeBidErrorMessage);
        placeBid.setEventListener(this.eventHandler);
        // Enabled and visible are decided separately: enabled needs an active lot and any user,
        // while visible also needs a complete profile. A hidden component is INVISIBLE, so it
        // keeps its space.
        placeBid.setEnabled(active && this.user != null);
        int placeBidVisibility;
        if (active) {
            User profileUser = this.user;
            // A null user yields null here, which never equals the enum constant, so the component
            // stays invisible.
            placeBidVisibility = (profileUser != null ? profileUser.getProfileStatus() : null) == ConsentSet.COMPLETE_PROFILE
                    ? 0
                    : 4;
        } else {
            placeBidVisibility = 4;
        }
        placeBid.setVisibility(placeBidVisibility);
        if (this.pendingReset) {
            // Clears the bid input once the component is attached
            WeakHashMap attachedViews = ViewTags.cache;
            if (placeBid.isAttachedToWindow()) {
                placeBid.binding.editText.setText(null);
            } else {
                placeBid.addOnAttachStateChangeListener(new ViewAttachListener(1, placeBid, placeBid));
            }
            // The flag is cleared on both paths, so a later full bind leaves the input alone
            // unless pendingReset is set again.
            this.pendingReset = false;
        }

        boolean closing = auctionResult instanceof AuctionDetailResult.Closing;
        ConnectionStatusBinding connectionStatus = (ConnectionStatusBinding) contentBinding.connectionStatus;
        View connectionStatusRoot = (ConstraintLayout) connectionStatus.root;
        // The connection status block shows only when there is no user and the lot is not Closing;
        // in every other case it is gone.
        connectionStatusRoot.setVisibility(this.user != null || closing ? 8 : 0);
        Button primaryButton = (Button) connectionStatus.primaryButton;
        // setOnClickListener replaces any earlier listener, so each bind installs fresh listeners
        // bound to this item; the second argument tells the buttons apart.
        primaryButton.setOnClickListener(new ActionClickListener(this, 0));
        Button secondaryButton = (Button) connectionStatus.secondaryButton;
        secondaryButton.setOnClickListener(new ActionClickListener(this, 1));
        String buttonTheme = this.themeKey;
        StringResolver themeProvider = this.themeProvider;
        // Without a themeKey the buttons are not re-tinted at all.
        if (buttonTheme != null) {
            primaryButton.setBackgroundTintList(themeProvider.colorStateFor(buttonTheme));
            secondaryButton.setTextColor(themeProvider.colorStateFor(buttonTheme));
        }

        TextView auctionClosing = (TextView) contentBinding.auctionClosing;
        // The closing label shows only in the Closing state; its color follows themeKey when one
        // is set.
        auctionClosing.setVisibility(auctionDetailResult instanceof AuctionDetailResult.Closing ? 0 : 8);
        String closingTheme = this.themeKey;
        if (closingTheme != null) {
            auctionClosing.setTextColor(themeProvider.colorFor(closingTheme, DynamicColor.DYNAMIC500));
        }

        // A Closed lot makes the group invisible while keeping its space.
        bidBinding.group.setVisibility(auctionDetailResult instanceof AuctionDetailResult.Closed ? 4 : 0);

        AuctionLostBinding auctionLost = bidBinding.counter;
        AuctionDetailResult lostResult = auctionResult;
        boolean closed = lostResult instanceof AuctionDetailResult.Closed;
        // The cast runs only when closed is true, because && short-circuits.
        boolean lost = closed && !((AuctionDetailResult.Closed) lostResult).getDidWinAuction();
        View auctionLostRoot = (FrameLayout) auctionLost.root;
        auctionLostRoot.setVisibility(lost ? 0 : 8);
        Button actionButton = (Button) auctionLost.actionButton;
        actionButton.setOnClickListener(new ActionClickListener(this, 3));
        Button nextButton = (Button) auctionLost.nextButton;
        nextButton.setOnClickListener(new ActionClickListener(this, 4));
        String lostTheme = this.themeKey;
        TextView winnerSubheading = (TextView) auctionLost.winnerSubheading;
        TextView winnerHeading = (TextView) auctionLost.winnerHeading;
        if (lostTheme != null) {
            DynamicColor color = DynamicColor.DYNAMIC500;
            winnerHeading.setTextColor(themeProvider.colorFor(lostTheme, color));
            winnerSubheading.setTextColor(themeProvider.colorFor(lostTheme, color));
            nextButton.setBackgroundTintList(themeProvider.colorStateFor(lostTheme));
            actionButton.setTextColor(themeProvider.colorFor(lostTheme, color));
        }
        // The defaults come first: subheading hidden, winner panel shown, margin hidden. The
        // branches below then override them for the laughing-second case. Headings are set only in
        // this block, so a panel that is not lost keeps older text but is gone anyway.
        if (lost && closed) {
            Context lostContext = auctionLostRoot.getContext();
            winnerSubheading.setVisibility(8);
            AppComponentHolder winnerPanel = (AppComponentHolder) auctionLost.winnerPanel;
            View winnerPanelRoot = (ConstraintLayout) winnerPanel.first;
            winnerPanelRoot.setVisibility(0);
            View winnerSubheadingMargin = (Space) auctionLost.winnerSubheadingMargin;
            winnerSubheadingMargin.setVisibility(8);
            AuctionDetailResult.Closed closedResult = (AuctionDetailResult.Closed) lostResult;
            if (closedResult.getCustomer() == null) {
                // With no winning customer, a laughing-second close swaps the winner panel for the
                // subheading and its margin; any other close without a customer only changes the
                // heading.
                if (closedResult.getLaughingSecond()) {
                    winnerHeading.setText(2132017354);
                    winnerSubheading.setVisibility(0);
                    View panelRoot = (ConstraintLayout) winnerPanel.first;
                    panelRoot.setVisibility(8);
                    winnerSubheadingMargin.setVisibility(0);
                } else {
                    winnerHeading.setText(2132017370);
                }
            } else {
                // Builds a two-line heading: the won-by label at 110%, a line break, then the
                // customer's display name at 90%.
                String customerName = closedResult.getCustomer().getDisplayName();
                String wonBy = lostContext.getString(2132017393);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                RelativeSizeSpan headingSpan = new RelativeSizeSpan(1.1F);
                int headingStart = builder.length();
                builder.append(wonBy);
                builder.setSpan(headingSpan, headingStart, builder.length(), 17);
                builder.append("\n");
                RelativeSizeSpan nameSpan = new RelativeSizeSpan(0.9F);
                int nameStart = builder.length();
                builder.append(customerName);
                builder.setSpan(nameSpan, nameStart, builder.length(), 17);
                winnerHeading.setText(new SpannedString(builder));
            }
            UiEvent state = this.lotState;
            boolean reopening = state instanceof Reopening;
            // A Reopening countdown takes priority; otherwise the text depends on whether another
            // lot follows.
            nextButton.setText(reopening
                    ? lostContext.getString(2132017367, Integer.valueOf(((Reopening) state).secondsRemaining))
                    : !closedResult.getHasNextLot() ? lostContext.getString(2132017369)
                            : lostContext.getString(2132017368));
            // The action button is usable only while lotState is Reopening.
            actionButton.setEnabled(reopening);
        }

        AuctionWonBinding auctionWon = bidBinding.listener;
        AuctionDetailResult wonResult = auctionResult;
        View auctionWonRoot = (FrameLayout) auctionWon.root;
        // The won panel shows only for a Closed result the user won, and bindWinnerBlock fills it
        // with the two formatter callbacks.
        if (wonResult instanceof AuctionDetailResult.Closed
                && ((AuctionDetailResult.Closed) wonResult).getDidWinAuction()) {
            auctionWonRoot.setVisibility(0);
            WinnerBlockBindingsKt.bindWinnerBlock(auctionWon, (AuctionDetailResult.Closed) wonResult,
                    this.winnerPriceFormatter::invoke, this.winnerDateFormatter::invoke);
        } else {
            auctionWonRoot.setVisibility(8);
        }

        AnalyticsPropertyObserver bidInput = bidBinding.bidInput;
        AuctionDetailResult laughingResult = auctionResult;
        View bidInputRoot = (FrameLayout) bidInput.root;
        int hiddenVisibility;
        // The payment panel exists only for the LaughingSecond state; its price is formatted once
        // and reused in the button text and the title.
        if (laughingResult instanceof AuctionDetailResult.LaughingSecond) {
            Context bidInputContext = bidInputRoot.getContext();
            Price price = new Price(((AuctionDetailResult.LaughingSecond) laughingResult).getPrice());
            String formattedPrice = PriceFormatter.format(price, bidInputContext);
            bidInputRoot.setVisibility(0);
            // The payment listener gets the panel binding, this item and the current result, so a
            // click acts on the result seen at bind time.
            LaughingSecondListener paymentListener = new LaughingSecondListener(bidInput, this, laughingResult, 2);
            Button payment = (Button) bidInput.payment;
            payment.setOnClickListener(paymentListener);
            TextView error = (TextView) bidInput.error;
            UiUtils.setTextFrom(error, this.errorMessage);
            View errorGroup = (ConstraintLayout) bidInput.errorGroup;
            errorGroup.setVisibility(this.errorMessage != null ? 0 : 8);
            payment.setText(bidInputContext.getString(2132017359, formattedPrice));
            ((Button) bidInput.secondaryPayment).setText(payment.getText());
            Resources resources = bidInputContext.getResources();
            int quantity = this.quantity;
            // quantity both selects the plural form and is its format argument. Example: with the
            // default 1, the singular form is filled with 1, and that string and the price go into
            // the title.
            String quantityString = resources.getQuantityString(2131886080, quantity, Integer.valueOf(quantity));
            String title = bidInputContext.getString(2132017356, quantityString, formattedPrice);
            ((TextView) bidInput.title).setText(title);
            ((Button) bidInput.secondaryButton).setOnClickListener(new ActionClickListener(this, 6));
            hiddenVisibility = 8;
        } else {
            hiddenVisibility = 8;
            bidInputRoot.setVisibility(8);
        }

        AppDelegate settingsBinding = (AppDelegate) contentBinding.settingsBinding;
        View settingsRoot = (ConstraintLayout) settingsBinding.source;
        User settingsUser = this.user;
        // The settings prompt needs an INCOMPLETE_PROFILE user and a strictly Open lot; unlike the
        // place-bid component, ConnectionChanged does not show it.
        settingsRoot.setVisibility((settingsUser != null ? settingsUser.getProfileStatus() : null) == ConsentSet.INCOMPLETE_PROFILE
                && auctionResult instanceof AuctionDetailResult.Open ? 0 : 8);
        Button settings = (Button) settingsBinding.handler;
        // Clicks on the settings button go through a debounced listener, unlike the other buttons
        // in this panel.
        UiUtils.setDebouncedClickListener(settings, new ActionClickListener(this, 2));
        String settingsTheme = this.themeKey;
        if (settingsTheme != null) {
            settings.setBackgroundTintList(themeProvider.colorStateFor(settingsTheme));
        }

        PhoneVerificationBinding platformBinding = (PhoneVerificationBinding) contentBinding.platformBinding;
        View platformRoot = (ConstraintLayout) platformBinding.first;
        User verifyUser = this.user;
        // The phone verification prompt needs an UNVERIFIED user and a strictly Open lot.
        platformRoot.setVisibility((verifyUser != null ? verifyUser.getProfileStatus() : null) == ConsentSet.UNVERIFIED
                && auctionResult instanceof AuctionDetailResult.Open ? 0 : hiddenVisibility);
        ((Button) platformBinding.second).setOnClickListener(new ActionClickListener(this, 5));
    }

    @Override
    public final void bind(RootBinding rootBinding, int position, List payloads) {
        BidPanelBinding bidBinding = (BidPanelBinding) rootBinding;
        if (payloads.contains("error") && this.errorMessage != null) {
            AnalyticsPropertyObserver bidInputBinding = bidBinding.bidInput;
            Group paymentLoading = (Group) bidInputBinding.paymentLoading;
            paymentLoading.setVisibility(8);
            View payment = (Button) bidInputBinding.payment;
            payment.setVisibility(0);
        }
        super.bind(bidBinding, position, payloads);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        int missingId;
        rootViews: {
            missingId = 2131362018;
            // The bid input subtree is checked first; its children are searched under bidInputView
            // and get their own missing-id variable and exception.
            View bidInputView = ViewBindings.findView(view, 2131362018);
            if (bidInputView == null) {
                break rootViews;
            }
            int bidInputMissingId;
            AnalyticsPropertyObserver bidInput = null;
            bidInputViews: {
                bidInputMissingId = 2131362024;
                // Some children, such as this one, are only checked for presence and are not kept
                // in the binding.
                if ((TextView) ViewBindings.findView(bidInputView, 2131362024) == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362025;
                if ((TextView) ViewBindings.findView(bidInputView, 2131362025) == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362026;
                TextView title = (TextView) ViewBindings.findView(bidInputView, 2131362026);
                if (title == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362352;
                TextView error = (TextView) ViewBindings.findView(bidInputView, 2131362352);
                if (error == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362355;
                ConstraintLayout errorGroup = (ConstraintLayout) ViewBindings.findView(bidInputView, 2131362355);
                if (errorGroup == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362632;
                if ((ImageView) ViewBindings.findView(bidInputView, 2131362632) == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362869;
                Button secondaryButton = (Button) ViewBindings.findView(bidInputView, 2131362869);
                if (secondaryButton == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362933;
                if ((ConstraintLayout) ViewBindings.findView(bidInputView, 2131362933) == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362946;
                Button payment = (Button) ViewBindings.findView(bidInputView, 2131362946);
                if (payment == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362947;
                if ((Barrier) ViewBindings.findView(bidInputView, 2131362947) == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362949;
                Group paymentLoading = (Group) ViewBindings.findView(bidInputView, 2131362949);
                if (paymentLoading == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362950;
                Button secondaryPayment = (Button) ViewBindings.findView(bidInputView, 2131362950);
                if (secondaryPayment == null) {
                    break bidInputViews;
                }
                bidInputMissingId = 2131362951;
                if ((CircularProgressIndicator) ViewBindings.findView(bidInputView, 2131362951) == null) {
                    break bidInputViews;
                }
                // Reached only when every lookup in the block succeeded; any break leaves bidInput
                // null, which triggers the throw below.
                bidInput = new AnalyticsPropertyObserver((FrameLayout) bidInputView, title, error, errorGroup,
                        secondaryButton, payment, paymentLoading, secondaryPayment, 1);
            }
            if (bidInput == null) {
                // The name comes from the nested view's resources, since the missing child belongs
                // to that subtree.
                String resourceName = bidInputView.getResources().getResourceName(bidInputMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            missingId = 2131362020;
            View auctionLostView = ViewBindings.findView(view, 2131362020);
            if (auctionLostView == null) {
                break rootViews;
            }
            int auctionLostMissingId;
            AuctionLostBinding auctionLost = null;
            auctionLostViews: {
                auctionLostMissingId = 2131362027;
                TextView winnerSubheading = (TextView) ViewBindings.findView(auctionLostView, 2131362027);
                if (winnerSubheading == null) {
                    break auctionLostViews;
                }
                auctionLostMissingId = 2131362028;
                TextView winnerHeading = (TextView) ViewBindings.findView(auctionLostView, 2131362028);
                if (winnerHeading == null) {
                    break auctionLostViews;
                }
                auctionLostMissingId = 2131362029;
                Space winnerSubheadingMargin = (Space) ViewBindings.findView(auctionLostView, 2131362029);
                if (winnerSubheadingMargin == null) {
                    break auctionLostViews;
                }
                auctionLostMissingId = 2131362047;
                if ((Barrier) ViewBindings.findView(auctionLostView, 2131362047) == null) {
                    break auctionLostViews;
                }
                auctionLostMissingId = 2131362060;
                // This id is looked up here under auctionLostView and again under contentView for
                // the bid status block.
                View winnerPanelView = ViewBindings.findView(auctionLostView, 2131362060);
                if (winnerPanelView == null) {
                    break auctionLostViews;
                }
                AppComponentHolder winnerPanel = AppComponentHolder.bind(winnerPanelView);
                auctionLostMissingId = 2131362152;
                Button actionButton = (Button) ViewBindings.findView(auctionLostView, 2131362152);
                if (actionButton == null) {
                    break auctionLostViews;
                }
                auctionLostMissingId = 2131363008;
                Button nextButton = (Button) ViewBindings.findView(auctionLostView, 2131363008);
                if (nextButton == null) {
                    break auctionLostViews;
                }
                // Only this binding is built from the lost panel's views; the barrier check above
                // only confirms presence.
                auctionLost = new AuctionLostBinding((FrameLayout) auctionLostView, winnerSubheading, winnerHeading,
                        winnerSubheadingMargin, winnerPanel, actionButton, nextButton);
            }
            if (auctionLost == null) {
                String resourceName = auctionLostView.getResources().getResourceName(auctionLostMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            missingId = 2131362021;
            View contentView = ViewBindings.findView(view, 2131362021);
            if (contentView == null) {
                break rootViews;
            }
            int contentMissingId;
            AuctionDetailContentBinding content = null;
            contentViews: {
                contentMissingId = 2131362012;
                TextView auctionClosing = (TextView) ViewBindings.findView(contentView, 2131362012);
                if (auctionClosing == null) {
                    break contentViews;
                }
                contentMissingId = 2131362060;
                View bidStatusView = ViewBindings.findView(contentView, 2131362060);
                if (bidStatusView == null) {
                    break contentViews;
                }
                AppComponentHolder bidStatus = AppComponentHolder.bind(bidStatusView);
                contentMissingId = 2131362741;
                View connectionStatusView = ViewBindings.findView(contentView, 2131362741);
                if (connectionStatusView == null) {
                    break contentViews;
                }
                // Each nested section found under contentView is handed to its own bind method
                // before the next lookup.
                ConnectionStatusBinding connectionStatus = ConnectionStatusBinding.bind(connectionStatusView);
                contentMissingId = 2131362798;
                View settingsView = ViewBindings.findView(contentView, 2131362798);
                if (settingsView == null) {
                    break contentViews;
                }
                AppDelegate settingsBinding = AppDelegate.bind(settingsView);
                contentMissingId = 2131362962;
                PlaceBidComponent placeBid = (PlaceBidComponent) ViewBindings.findView(contentView, 2131362962);
                if (placeBid == null) {
                    break contentViews;
                }
                contentMissingId = 2131363238;
                TimerComponent timer = (TimerComponent) ViewBindings.findView(contentView, 2131363238);
                if (timer == null) {
                    break contentViews;
                }
                contentMissingId = 2131363277;
                TextView endTime = (TextView) ViewBindings.findView(contentView, 2131363277);
                if (endTime == null) {
                    break contentViews;
                }
                contentMissingId = 2131363409;
                View platformView = ViewBindings.findView(contentView, 2131363409);
                if (platformView == null) {
                    break contentViews;
                }
                PhoneVerificationBinding platformBinding = PhoneVerificationBinding.bind(platformView);
                // The content binding is created only after all eight lookups under contentView
                // succeed.
                content = new AuctionDetailContentBinding((ConstraintLayout) contentView, auctionClosing, bidStatus,
                        connectionStatus, settingsBinding, placeBid, timer, endTime, platformBinding);
            }
            if (content == null) {
                String resourceName = contentView.getResources().getResourceName(contentMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            missingId = 2131362022;
            Group group = (Group) ViewBindings.findView(view, 2131362022);
            if (group == null) {
                break rootViews;
            }
            missingId = 2131362030;
            View auctionWonView = ViewBindings.findView(view, 2131362030);
            if (auctionWonView == null) {
                break rootViews;
            }
            AuctionWonBinding auctionWon = AuctionWonBinding.bind(auctionWonView);
            missingId = 2131362058;
            // The last two top-level ids are only checked for presence; neither view is stored in
            // the returned binding.
            if (ViewBindings.findView(view, 2131362058) == null) {
                break rootViews;
            }
            missingId = 2131363258;
            if (ViewBindings.findView(view, 2131363258) == null) {
                break rootViews;
            }
            // Reached only after every top-level and nested lookup succeeded.
            return new BidPanelBinding((ConstraintLayout) view, bidInput, auctionLost, content, group, auctionWon);
        }
        // Reached through any break from rootViews, with missingId holding the top-level id that
        // failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
