package binder;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

/** The data-binding library's DataBindingUtil under this name: mapper is its binder mapper. */
public final class ViewBindingFactory extends DataBindingUtil {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
}
