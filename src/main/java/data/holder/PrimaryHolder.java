/*
 * Wraps a SearchRepository in the final field source, which is set once at construction.
 */
package data.holder;

import app.continuation.SearchRepository;

public final class PrimaryHolder {
    public final SearchRepository source;

    public PrimaryHolder(SearchRepository repository) {
        this.source = repository;
    }
}
