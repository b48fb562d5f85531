package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** The single-process implementation of a DataStore: hands on to the androidx data store it is given. */
public class DataStoreImpl<T> implements DataStore<T> {
    public final androidx.datastore.core.DataStore<T> delegate;

    public DataStoreImpl(androidx.datastore.core.DataStore<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Flow<T> getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> continuation) {
        return delegate.updateData(transform, continuation);
    }
}
