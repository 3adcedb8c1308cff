// Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime (databinding-runtime), which no
// registry here serves: inflates a layout and builds its binding through the project's DataBinderMapperImpl classes
// (the runtime reaches them through a generated merged mapper, which the project does not have).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates or sets a layout and builds its binding by asking each loaded mapper in turn, and
 * returns null when none of them knows the layout id. Unlike the runtime, which reaches the
 * mappers through one generated merged mapper, this stub loads the listed mapper classes by
 * reflection on first use. It skips any class that is not in the build, adds each dependency only
 * once, and throws IllegalStateException when a mapper cannot be created.
 */
public class DataBindingUtil {

    /** The project's mappers, by name: one that is not in the build is left out. */
    private static final String[] MAPPER_CLASS_NAMES = {
            "com.elvalia.billinguilib.DataBinderMapperImpl",
            "com.elvalia.dialogslib.DataBinderMapperImpl",
            "com.elvalia.homepagelib.DataBinderMapperImpl",
            "com.elvalia.imagedriplib.DataBinderMapperImpl",
            "com.elvalia.imagefilterlib.DataBinderMapperImpl",
            "com.elvalia.imagesharelib.DataBinderMapperImpl",
            "com.elvalia.magiclib.DataBinderMapperImpl",
            "com.elvalia.segmentationuilib.DataBinderMapperImpl",
            "net.elvalia.stickerkeyboardlib.DataBinderMapperImpl",
    };

    private static List<DataBinderMapper> sMappers;

    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /**
     * This is always null, because this stub has no setDefaultComponent, unlike the runtime.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, contentView, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }

    /** The project's mappers and, once each, the mappers they depend on. */
    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            List<DataBinderMapper> mappers = new ArrayList<>();
            List<Class<?>> seen = new ArrayList<>();
            for (String name : MAPPER_CLASS_NAMES) {
                try {
                    addMapper(mappers, seen, (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ClassNotFoundException e) {
                    // That module is not in the build.
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + name, e);
                }
            }
            sMappers = mappers;
        }
        return sMappers;
    }

    private static void addMapper(List<DataBinderMapper> mappers, List<Class<?>> seen, DataBinderMapper mapper) {
        if (seen.contains(mapper.getClass())) {
            return;
        }
        seen.add(mapper.getClass());
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(mappers, seen, dependency);
        }
    }
}
