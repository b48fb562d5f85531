package app.phone;

/**
 * Stand-in for Play services' options of the phone-number hint request (sign-in, not rebuilt): the
 * default request, which asks for nothing in particular.
 */
public final class GetPhoneNumberOptions {
}
