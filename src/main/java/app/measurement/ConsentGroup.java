/*
 * Sets of consent types: each constant carries the fixed MeasurementConsentType values it covers,
 * STORAGE two and DMA one.
 */
package app.measurement;

public enum ConsentGroup
{
    STORAGE(MeasurementConsentType.AD_STORAGE, MeasurementConsentType.ANALYTICS_STORAGE),
    DMA(MeasurementConsentType.AD_USER_DATA);

    public final MeasurementConsentType[] consentTypes;

    ConsentGroup(MeasurementConsentType... consentTypes)
    {
        this.consentTypes = consentTypes;
    }
}
