package app.completeprofile;

/** Hilt's injector of the complete-profile number-exists sheet: the fragment component implements it (no members to set). */
public interface PhoneNumberExistSheetInjector {
}
