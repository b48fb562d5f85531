package A0;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where a when over a sealed or enum value meets a case it does not know. */
public final class d_2 extends NoWhenBranchMatchedException {
    public d_2() {
    }

    public d_2(int unused) {
    }
}
