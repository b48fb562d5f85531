package notifications;

import recent.RecentDataSource;

/** The push notifications' repository over the graph's RecentDataSource. */
public final class NotificationRepository {
    public final RecentDataSource source;

    public NotificationRepository(RecentDataSource source) {
        this.source = source;
    }
}
