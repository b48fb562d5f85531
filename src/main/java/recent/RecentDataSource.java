package recent;

/** The source that the injection graph's chat provider gives to the NotificationRepository. */
public interface RecentDataSource {
}
