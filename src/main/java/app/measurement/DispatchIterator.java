/*
 * Iterator adapter whose kind, set by the constructor used, decides how elements come out of the
 * wrapped iterator. Kind 0 walks the key set reached through a zzaz, and kind 2 walks a
 * ListWrapper's items; both return Strings and refuse remove. Kind 1 yields map entries and
 * forwards remove to the delegate.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzaz;

import java.util.Iterator;
import java.util.Map;

public final class DispatchIterator implements Iterator
{
    public Iterator delegate;
    public final int kind;

    /**
     * Leaves delegate null, so the caller must assign it before calling hasNext or next, or those
     * throw NullPointerException.
     */
    public DispatchIterator()
    {
        kind = 1;
    }

    @Override
    public final boolean hasNext()
    {
        switch (kind)
        {
            case 0:
                return delegate.hasNext();
            case 1:
                return delegate.hasNext();
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next()
    {
        switch (kind)
        {
            case 0:
                // Throws ClassCastException if an element is not a String.
                return (String)delegate.next();
            case 1:
                {
                    Map.Entry entry = (Map.Entry)delegate.next();
                    entry.getValue();
                    return entry;
                }
            default:
                return (String)delegate.next();
        }
    }

    @Override
    public final void remove()
    {
        switch (kind)
        {
            case 0:
                throw new UnsupportedOperationException("Remove not supported");
            case 1:
                delegate.remove();
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public DispatchIterator(zzaz bundle)
    {
        kind = 0;
        delegate = bundle.a.keySet().iterator();
    }

    public DispatchIterator(listwrapper.ListWrapper wrapper)
    {
        kind = 2;
        delegate = wrapper.items.iterator();
    }
}
