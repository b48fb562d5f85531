package app.address;

/** The outcome of validating an address: AddressResult or AddressFailure. */
public abstract class AddressValidationState {
}
