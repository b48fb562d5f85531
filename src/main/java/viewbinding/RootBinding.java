package viewbinding;

/** A view binding (its root view) under another name. */
public interface RootBinding extends rootbinding.RootBinding {
}
