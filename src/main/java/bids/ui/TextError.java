/*
 * A UiError holding message text, which BidsFragmentHandler passes on unchanged for display. The
 * constructor passes the text to Db.m_2.f before storing it, and equality, hash and text form all
 * come from that one field.
 */
package bids.ui;

public final class TextError extends UiError {
    public final String error;

    public TextError(String error) {
        Db.m_2.f(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextError)) {
            return false;
        }
        TextError otherError = (TextError) other;
        if (!Db.m_2.a(this.error, otherError.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return Z0.l_2.s(new StringBuilder("TextError(error="), this.error, ")");
    }
}
