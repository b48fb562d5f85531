/*
 * Adapts a Cb.k function to the b0_2 and Db.g_2 interfaces. b hands each received value to the
 * function, a exposes the function, and equals and hashCode are built on it. kind is stored, but
 * every branch of every switch here does the same thing. As a result, observers created with
 * different kinds around the same function behave and compare the same.
 */
package bids.ui;

import androidx.lifecycle.b0_2;

// Observer that forwards every change to the wrapped function.
public final class FunctionObserver implements b0_2, Db.g_2 {
    /**
     * Tag supplied by the creator; cases 0 through 14 and default are identical in a, b, equals
     * and hashCode, so its value never changes the outcome.
     */
    public final int kind;
    /**
     * Returned by a, called by b, and the sole input to equality and hashing; b and hashCode both
     * dereference it, so a null here throws on first use.
     */
    public final Cb.k function;

    public FunctionObserver(int kind, Cb.k function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final pb.a_2 a() {
        // The function is returned typed as pb.a_2. equals calls a() on the other object, so the
        // other side's own a() supplies the key being compared.
        switch (this.kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            case 7:
                return this.function;
            case 8:
                return this.function;
            case 9:
                return this.function;
            case 10:
                return this.function;
            case 11:
                return this.function;
            case 12:
                return this.function;
            case 13:
                return this.function;
            case 14:
                return this.function;
            // default also covers every kind outside 0 to 14, negative values included, with the
            // same result.
            default:
                return this.function;
        }
    }

    @Override
    public final void b(Object t) {
        // Each delivered value t goes to invoke unchanged, and whatever invoke returns is
        // discarded.
        switch (this.kind) {
            case 0:
                this.function.invoke(t);
                break;
            case 1:
                this.function.invoke(t);
                break;
            case 2:
                this.function.invoke(t);
                break;
            case 3:
                this.function.invoke(t);
                break;
            case 4:
                this.function.invoke(t);
                break;
            case 5:
                this.function.invoke(t);
                break;
            case 6:
                this.function.invoke(t);
                break;
            case 7:
                this.function.invoke(t);
                break;
            case 8:
                this.function.invoke(t);
                break;
            case 9:
                this.function.invoke(t);
                break;
            case 10:
                this.function.invoke(t);
                break;
            case 11:
                this.function.invoke(t);
                break;
            case 12:
                this.function.invoke(t);
                break;
            case 13:
                this.function.invoke(t);
                break;
            case 14:
                this.function.invoke(t);
                break;
            default:
                this.function.invoke(t);
        }

    }

    @Override
    public final boolean equals(Object other) {
        // The comparison accepts any object implementing both b0_2 and Db.g_2, not only
        // FunctionObserver. It compares this function with the other object's a() through
        // Db.m_2.a. Any other object, null included, fails the instanceof tests and gives false.
        switch (this.kind) {
            case 0:
                // The instanceof test precedes the cast on the next line, so the cast to Db.g_2
                // cannot throw.
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 1:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 2:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 3:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 4:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 5:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 6:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 7:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 8:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 9:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 10:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 11:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 12:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 13:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            case 14:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
            default:
                if (other instanceof b0_2 && other instanceof Db.g_2) {
                    pb.a_2 key = ((Db.g_2) other).a();
                    return Db.m_2.a(this.function, key);
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Only the function's own hash is used, so kind plays no part, just as in equals.
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            case 14:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
