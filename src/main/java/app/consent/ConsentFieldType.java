package app.consent;

/** Which parts of the profile are still missing: the name, the phone number, all of them, or none. */
public enum ConsentFieldType {
    NAME,
    PHONE_NUMBER,
    ALL,
    NONE
}
