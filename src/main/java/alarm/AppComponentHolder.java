package alarm;

/**
 * Holds up to six collaborators (stores, adapters, views) that its users read by position.
 */
public class AppComponentHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object statusBarView;
}
