package Da;

import androidx.databinding.ViewDataBinding;

/** ViewDataBinding.IncludedLayouts under its shortened name; D is setIncludes. */
public final class w_2 extends ViewDataBinding.IncludedLayouts {
    public w_2(int bindingCount) {
        super(bindingCount);
    }

    public final void D(int index, int[] indexes, int[] layoutIds, String[] layouts) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
