package app.profile.personalinfo;

/** The fragment component of the personal info screen: the screen needs no members injected beyond its base's. */
public interface PersonalInfoComponent {
    /** The signed-in user's part of the component: the same component, as the screen injects nothing more. */
    default PersonalInfoComponent userComponent() {
        return this;
    }

    default void inject() {
    }
}
