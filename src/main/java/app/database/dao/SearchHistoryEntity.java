package app.database.dao;

import runtime.Checks;

import java.util.Date;

/**
 * An entity that tracks a user's previously searched term.
 *
 * @param query The term that was searched by the user
 * @param lastModified The date at which the item was last modified.
 */
public final class SearchHistoryEntity {
    public final String query;

    public final Date lastModified;

    /**
     * query is checked for null; lastModified is not.
     */
    public SearchHistoryEntity(String query, Date lastModified) {
        Checks.checkParameter(query, "query");
        this.query = query;
        this.lastModified = lastModified;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchHistoryEntity)) {
            return false;
        }
        SearchHistoryEntity other = (SearchHistoryEntity) o;
        // Two entries are equal only when both the term and the date match.
        if (!Checks.same(this.query, other.query)) {
            return false;
        }
        if (!Checks.same(this.lastModified, other.lastModified)) {
            return false;
        }
        return true;
    }

    /**
     * The query hash times 31 plus the date hash. A null lastModified contributes a date hash of
     * zero.
     */
    public final int hashCode() {
        int result = this.query.hashCode() * 31;
        return (this.lastModified == null ? 0 : this.lastModified.hashCode()) + result;
    }

    public final String toString() {
        return "SearchHistoryEntity(query=" + this.query + ", lastModified=" + this.lastModified + ")";
    }
}
