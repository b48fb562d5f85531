package app.measurement;

/**
 * STORAGE covers ad and analytics storage consent; DMA covers ad user data only.
 */
public enum ConsentGroup
{
    STORAGE(ConsentType2.AD_STORAGE, ConsentType2.ANALYTICS_STORAGE),
    DMA(ConsentType2.AD_USER_DATA);

    public final ConsentType2[] consentTypes;

    ConsentGroup(ConsentType2... consentTypes)
    {
        this.consentTypes = consentTypes;
    }
}
