package app.web;

/**
 * The pages the privacy-and-terms screen opens, as full URLs: the privacy statement, the terms and
 * a third page.
 */
public final class ViewModelHost {
    public final String privacyUrl;
    public final String termsUrl;
    public final String thirdUrl;

    public ViewModelHost(String privacyUrl, String termsUrl, String thirdUrl) {
        this.privacyUrl = privacyUrl;
        this.termsUrl = termsUrl;
        this.thirdUrl = thirdUrl;
    }
}
