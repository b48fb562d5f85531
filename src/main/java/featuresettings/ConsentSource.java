package featuresettings;

/** The feature settings that the injection graph's event provider gives to the menu's repositories. */
public interface ConsentSource {
}
