// Stand-in for androidx.databinding.MergedDataBinderMapper (databinding-runtime is not served
// here): asks each added mapper, and the mappers they depend on, in turn. Mappers named by class
// are loaded when first needed, as the library does for feature modules.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final List<String> mFeatureNames = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : mMappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    protected void addMapper(String className) {
        mFeatureNames.add(className);
    }

    private void loadFeatures() {
        for (String name : new ArrayList<>(mFeatureNames)) {
            try {
                Class<?> type = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(type)) {
                    addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
                    mFeatureNames.remove(name);
                }
            } catch (ReflectiveOperationException ignored) {
                // Not part of this build: it stays unresolved.
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        // Features load before every lookup here; the library asks the mappers it already has
        // first, loads features only when none answers, then asks again.
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(Object bindingComponent, View[] views, int layoutId) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }
}
