/*
 * Builds the active-bid notification for one lot from two RemoteViews cards, up to three action
 * PendingIntents and an optional countdown, and posts it through NotificationManagerCompat. The
 * constructor registers the notification channel on Android O and later, before anything is
 * posted. buildNotification does all the assembly and is shared by the three posting paths.
 * showNotification posts under id 1 and records lastLotId. showOrUpdateNotification uses id 1 only
 * for that recorded lot and the lot's own notification id for any other lot.
 * prepareForForegroundService returns a bare silent notification in the same group.
 */
package galmelin.notification;

import images.CoroutineImageUtils;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.brasario.models.auction.Price;
import com.brasario.models.common.CdnImage;
import styling.ColoredText;
import timeutil.AuctionTimeUtils;
import time.ServerTimeSource;
import pricing.PriceFormatter;
import channels.NotificationChannelFactory;
import bidding.EdgeValue;
import logging.Logger2;
import builders.NotificationBuilderProvider;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.galmelin.model.GalmeLinAuction;

/**
 * Builds and posts the active-bid notification for a lot and keeps the latest state per lot id in
 * activeBids. GalmeLinNotifyCoroutine holds this instance's monitor while it updates activeBids
 * and posts.
 */
public final class GalmeLinNotifier {

    public final Context context;
    public final String endpoint;
    public final EdgeValue bidIncrementCalculator;
    public final ServerTimeSource timeProvider;
    public final NotificationManagerCompat notificationManager;
    public final ConcurrentHashMap<String, GalmeLinAuction> activeBids = new ConcurrentHashMap<>();
    public final NotificationBuilderProvider builderProvider;
    /**
     * Lot currently shown under id 1; it stays null until showNotification first runs, and both
     * showOrUpdateNotification and GalmeLinNotifyCoroutine choose the notification id from it.
     */
    public String lastLotId;

    public GalmeLinNotifier(Context context, String endpoint, EdgeValue bidIncrementCalculator, ServerTimeSource timeProvider, NotificationManagerCompat notificationManager, NotificationBuilderProvider builderProvider) {
        this.context = context;
        this.endpoint = endpoint;
        this.bidIncrementCalculator = bidIncrementCalculator;
        this.timeProvider = timeProvider;
        this.notificationManager = notificationManager;
        this.builderProvider = builderProvider;

        // Channels exist only from API 26; older versions ignore the channel id passed to the
        // builder, so no registration is needed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelFactory.create(context.getString(R.string.active_bid_notification_channel_name));
            channel.setDescription(context.getString(R.string.active_bid_notification_channel_description));
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone;
     * either way a PendingIntent matching an existing one has its extras replaced rather than
     * kept.
     */
    public static int pendingIntentFlags() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    public final Notification buildNotification(GalmeLinAuction galmeLin) {
        Logger2.debug(new Object[0]);

        int notificationId = galmeLin.getNotificationId();
        // The slug is appended to endpoint as is, so endpoint must already end with whatever
        // separator the lot URL needs.
        Intent viewLotIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(endpoint + galmeLin.getAuction().getSlug()));
        // Using the lot's notification id as the request code gives each lot its own content
        // PendingIntent.
        PendingIntent viewLotPendingIntent = PendingIntent.getActivity(context, notificationId, viewLotIntent, pendingIntentFlags());

        long uniqueId = System.currentTimeMillis();

        Intent removeIntent = new Intent("REMOVE_ACTIVE_BID_NOTIFICATION")
                .putExtra("LOT_ID_EXTRA", galmeLin.getAuction().lotId);
        int removeIntentFlags = pendingIntentFlags();
        // The request code folds the 64-bit millisecond clock into an int by XORing its high and
        // low halves. For example, uniqueId = 2^32 + 5 gives 5 ^ 1 = 4. A new value on most builds
        // means an older remove action is not updated in place.
        PendingIntent removeBidPendingIntent = PendingIntent.getBroadcast(this.context, (int) (uniqueId ^ (uniqueId >>> 32)), removeIntent, removeIntentFlags);

        int currentBid = galmeLin.getCurrentBid().price;
        // Amounts for the bid buttons come from the current bid and the lot's bid increments.
        // Entry 0 is read below; entry 1 only when the helper returns two.
        List<Integer> buttonBids = EdgeValue.computeOneOrTwoBidButtonBids(currentBid, galmeLin.getAuction().fastBids, 1, Integer.MAX_VALUE);

        /* Increase current bid intent 1 */
        long increaseUniqueId1 = System.currentTimeMillis();
        PendingIntent increaseBidPendingIntent1 = PendingIntent.getBroadcast(this.context,
                (int) (increaseUniqueId1 ^ (increaseUniqueId1 >>> 32)),
                new Intent("INCREASE_CURRENT_BID").putExtra("LOT_ID_EXTRA", galmeLin.getAuction().lotId).putExtra("BID_EXTRA", buttonBids.get(0).intValue()),
                pendingIntentFlags());

        /* Increase current bid intent 2 */
        long increaseUniqueId2 = System.currentTimeMillis();
        // Offset keeps this request code apart from the first bid action, so its extras are not overwritten
        PendingIntent increaseBidPendingIntent2 = PendingIntent.getBroadcast(this.context,
                (int) (increaseUniqueId2 ^ (increaseUniqueId2 >>> 32)) + 1,
                new Intent("INCREASE_CURRENT_BID").putExtra("LOT_ID_EXTRA", galmeLin.getAuction().lotId).putExtra("BID_EXTRA", buttonBids.get(buttonBids.size() - 1).intValue()),
                pendingIntentFlags());

        // The small card serves as both the collapsed and the heads-up view, and the large card as
        // the expanded view (see the builder below).
        RemoteViews small = new RemoteViews(context.getPackageName(), R.layout.view_active_bid_card_small);
        RemoteViews large = new RemoteViews(context.getPackageName(), R.layout.view_active_bid_card_large);

        Bitmap image = null;
        CdnImage auctionImage = (CdnImage) qb.p_2.Q0(galmeLin.getAuction().images);

        // When no image is picked, image stays null and both cards are filled with a null bitmap.
        if (auctionImage != null) {
            image = CoroutineImageUtils.loadBitmap(auctionImage, context);
        }

        small.setTextViewText(R.id.lot_title, galmeLin.getAuction().title);
        // The small card shows only the title, the formatted current bid and the image; bidder
        // details go on the large card alone.
        small.setTextViewText(R.id.my_bid, context.getString(R.string.active_bid_notification_your_bid, PriceFormatter.format(new Price(galmeLin.getCurrentBid().price), context)));
        small.setImageViewBitmap(R.id.image, image);

        if (image != null) {
            small.setImageViewBitmap(R.id.image, image);
        }

        large.setTextViewText(R.id.lot_title, galmeLin.getAuction().title);
        large.setTextViewText(R.id.my_bid, context.getString(R.string.active_bid_notification_your_bid, PriceFormatter.format(new Price(galmeLin.getCurrentBid().price), context)));
        large.setImageViewBitmap(R.id.image, image);

        // A null display name on the current bid's customer makes requireNonNull throw, so
        // buildNotification fails instead of showing an empty bidder line.
        String currentBidder = galmeLin.isHighestBidder() ? context.getString(R.string.active_bid_notification_i_am_current_bidder) : galmeLin.getCurrentBid().customer.getDisplayName();
        Objects.requireNonNull(currentBidder);
        large.setTextViewText(R.id.current_bidder_large, context.getString(R.string.active_bid_notification_current_bidder, currentBidder));
        // The bidder line's background also changes with isHighestBidder, matching the text chosen
        // above.
        large.setInt(R.id.current_bidder_large, "setBackgroundResource", galmeLin.isHighestBidder() ? R.drawable.incoming_message_background : R.drawable.bg_current_bid);
        if (image != null) {
            large.setImageViewBitmap(R.id.image, image);
        }

        // The same color tints the notification and colors every action label added below.
        int notificationColorInt = e1.k.c(context, R.color.active_bid_notification_color);

        // The channel id is given directly here, and it must match the id that
        // prepareForForegroundService passes to builderProvider, so both notifications land on the
        // same channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ACTIVE_BID");
        // Each notification built here is marked as the summary of ACTIVE_BID_GROUP.
        builder.setSmallIcon(R.drawable.ic_active_bid_notification)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setGroup("ACTIVE_BID_GROUP")
                .setContentTitle(galmeLin.getAuction().title)
                .setCustomContentView(small)
                .setCustomHeadsUpContentView(small)
                .setCustomBigContentView(large)
                .setGroupSummary(true)
                .setColor(notificationColorInt);

        // Math.abs makes the distance to the bid time independent of sign. A bid 12,000 ms away
        // either way gives 12000, which is inside the 30,000 ms window.
        long millisSinceBid = Math.abs(AuctionTimeUtils.millisUntil(this.timeProvider, galmeLin.getCurrentBid().time.getTime()));
        // Only an overbid inside that window makes the notification alert. All other updates are
        // posted silently, so repeated price updates do not sound.
        boolean wasJustOverbid = galmeLin.getWasJustOverBid() && millisSinceBid < 30000;

        // FOREGROUND_SERVICE_IMMEDIATE asks for the notification to be shown at once when it
        // belongs to a foreground service, without the usual display delay.
        builder.setSilent(!wasJustOverbid).setContentIntent(viewLotPendingIntent).setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);

        // Bid buttons appear only while the lot can be bid on, but the remove action below is
        // always added.
        if (galmeLin.getCanBid()) {
            builder.addAction(0, ColoredText.colorize(notificationColorInt, context.getString(R.string.active_bid_notification_bid_action, PriceFormatter.format(new Price(buttonBids.get(0)), context))), increaseBidPendingIntent1);
            // With only one amount, the second PendingIntent was built from that same entry but is
            // never attached.
            if (buttonBids.size() > 1) {
                builder.addAction(0, ColoredText.colorize(notificationColorInt, context.getString(R.string.active_bid_notification_bid_action, PriceFormatter.format(new Price(buttonBids.get(1)), context))), increaseBidPendingIntent2);
            }
        }

        builder.addAction(0, ColoredText.colorize(notificationColorInt, context.getString(R.string.active_bid_notification_remove_from_list_action)), removeBidPendingIntent);

        // Chronometer countdown needs API 24, so older versions show the notification without a
        // timer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            long remainingTime = AuctionTimeUtils.millisUntil(this.timeProvider, galmeLin.getAuction().expireTime.getTime());
            // A countdown is set only when more than a second remains. With 90,000 ms left, when
            // becomes now plus 90 s and the chronometer counts down from 1:30.
            if (remainingTime > 1000) {
                builder.setChronometerCountDown(true).setUsesChronometer(true);
                builder.setWhen(System.currentTimeMillis() + AuctionTimeUtils.millisUntil(this.timeProvider, galmeLin.getAuction().expireTime.getTime()));
            }
        }

        return builder.build();
    }

    /**
     * The notification the service starts in the foreground with (id 1) while its lot loads; none
     * while the app's notifications are turned off.
     */
    public final Notification prepareForForegroundService() {
        if (!notificationManager.areNotificationsEnabled()) {
            return null;
        }
        // Created through builderProvider on the same channel id and group as buildNotification,
        // and always silent, so it does not alert before real lot data arrives.
        return builderProvider.create(context, "ACTIVE_BID")
                .setSmallIcon(R.drawable.ic_active_bid_notification)
                .setContentTitle(context.getString(R.string.active_bid_notification_channel_name))
                .setGroup("ACTIVE_BID_GROUP")
                .setSilent(true)
                .build();
    }

    public final void showNotification(GalmeLinAuction galmeLin) {
        Logger2.debug(new Object[0]);
        Notification notification = buildNotification(galmeLin);

        // Id 1 with a null tag replaces the foreground placeholder described on
        // prepareForForegroundService.
        notificationManager.notify(null, 1, notification);

        // Recorded only after posting, so later calls to showOrUpdateNotification route this lot
        // back to id 1.
        lastLotId = galmeLin.getAuction().lotId;
    }

    public final void showOrUpdateNotification(GalmeLinAuction galmeLin) {
        Notification notification = buildNotification(galmeLin);

        // While lastLotId is null, Objects.equals is false for any non-null lot id, so the lot
        // goes to its own notification id.
        if (Objects.equals(galmeLin.getAuction().lotId, lastLotId)) {
            notificationManager.notify(null, 1, notification);
        } else {
            notificationManager.notify(null, galmeLin.getNotificationId(), notification);
        }
    }
}
