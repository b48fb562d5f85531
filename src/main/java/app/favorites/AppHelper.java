package app.favorites;

/** The favorites dependency holder under the name some view models and lambdas use. */
public final class AppHelper extends FavoritesRepository {
}
