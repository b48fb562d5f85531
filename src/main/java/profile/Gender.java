package profile;

/**
 * A customer's gender; the server names it by the constant's name.
 */
public enum Gender {
    MALE,
    FEMALE
}
