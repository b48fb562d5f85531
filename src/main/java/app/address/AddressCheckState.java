package app.address;

/** The outcome of looking up a street and city. */
public abstract class AddressCheckState {
}
