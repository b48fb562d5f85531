package app.ui3;

/** Base of the app's task executors (the main-thread and disk I/O executors of app.arch). */
public abstract class AuctionMapper {
}
