/*
 * Base for lazy iterators: a subclass's computeNext stores nextValue and sets state to Ready.
 * hasNext calls computeNext once for each element, next hands out the buffered value, and remove
 * always throws.
 */
package app.collections2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BufferedIterator implements Iterator, KMappedMarker {
    public Object nextValue;
    public RegistrationEvents state = RegistrationEvents.NotReady;

    public abstract void computeNext();

    public final boolean hasNext() {
        if (!(this.state != RegistrationEvents.Failed)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            int ordinal = this.state.ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 2) {
                return false;
            }

            // State becomes Failed before computeNext, so if computeNext throws, every later
            // hasNext fails the requirement check; computeNext must set Ready for an element to be
            // reported.
            this.state = RegistrationEvents.Failed;
            this.computeNext();
            return this.state == RegistrationEvents.Ready;
        }
    }

    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Resetting to NotReady makes the following hasNext compute a fresh element.
            this.state = RegistrationEvents.NotReady;
            return this.nextValue;
        }
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
