package inject;

/** A provider of one value (javax.inject's Provider) under another name. */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
