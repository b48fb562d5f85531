package app.measurement;

/** Consent types of the measurement service; name is the key stored and sent for each. */
public enum MeasurementConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization");

    public final String name;

    MeasurementConsentType(String name) {
        this.name = name;
    }
}
