package host;

/** Two pages of the app's website that the registration magic-link screen links to, as full addresses. */
public final class ViewModelHost {
    public final String networkUrls;
    public final String contentUrls;

    public ViewModelHost(String networkUrls, String contentUrls) {
        this.networkUrls = networkUrls;
        this.contentUrls = contentUrls;
    }
}
