package app.profile.personalinfo;

/** The fragment component of the personal info screen: the screen needs no members injected beyond its base's. */
public interface PersonalInfoComponent {
}
