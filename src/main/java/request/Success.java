/*
 * Wrapper compared by the identity of its CodeVerificationResult.
 */
package request;

/**
 * A checked code verification carrying its CodeVerificationResult.
 */
public final class Success {
    public final CodeVerificationResult result;

    public Success(CodeVerificationResult payload) {
        this.result = payload;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Success)) {
            return false;
        }
        Success successVar = (Success) object;
        // The results are compared with != rather than equals, so two wrappers match only when
        // they hold the same result instance.
        if (this.result != successVar.result) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing delegates to result, so result must be non-null to be hashed.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(result=" + this.result + ")";
    }
}
