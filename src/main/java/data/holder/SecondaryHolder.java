/*
 * Holds a SearchRepository in the final field source, which is set once by the constructor.
 */
package data.holder;

import app.continuation.SearchRepository;

public final class SecondaryHolder {
    public final SearchRepository source;

    public SecondaryHolder(SearchRepository repository) {
        this.source = repository;
    }
}
