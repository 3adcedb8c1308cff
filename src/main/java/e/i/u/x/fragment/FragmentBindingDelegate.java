/*
 * Gives a fragment a data binding that is created lazily. getValue inflates layoutRes the first
 * time it is called and stores the result in binding. Every later call returns that same instance
 * until binding is cleared.
 */
package e.i.u.x.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

/**
 * Inflates the fragment's data binding on first access and caches it.
 */
public final class FragmentBindingDelegate<R extends Fragment, T extends ViewDataBinding> {

    public T binding;

    public final int layoutRes;

    public FragmentBindingDelegate(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public T getValue(Fragment thisRef, KProperty property) {
        if (binding == null) {

            LayoutInflater inflater = thisRef.getLayoutInflater();

            // Because attachToRoot is false, the fragment's view only supplies layout params, and
            // the inflated root is not added to it.
            binding = DataBindingUtil.inflate(inflater, layoutRes, ((ViewGroup) thisRef.getView()), false);
        }

        return binding;
    }
}
