package app.favorites;

/**
 * Three dependencies that the injection graph fills field by field after the no-argument
 * constructor. The favorites screens read the favorites store (primary), the lot data source
 * (source) and the coroutine scope (tertiary).
 */
public class FavoritesRepository {
    public Object primary;
    public Object source;
    public Object tertiary;
}
