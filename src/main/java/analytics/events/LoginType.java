package analytics.events;

/** How the user logged in; value is sent as the login_type of the login event. */
public enum LoginType {
    NORMAL("normal"),
    GOOGLE("google"),
    FACEBOOK("facebook");

    public final String value;

    LoginType(String value) {
        this.value = value;
    }
}
