package com.elvalia.dialogslib.ui.binding2

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's binding of the given layout, inflated on first use and kept for the fragment's life.
 */
fun <T : ViewDataBinding> Fragment.viewBinding(layoutId: Int): ReadOnlyProperty<Fragment, T> =
    FragmentViewBinding(layoutId)

class FragmentViewBinding<T : ViewDataBinding>(private val layoutId: Int) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: DataBindingUtil.inflate<T>(
            thisRef.layoutInflater,
            layoutId,
            thisRef.view as ViewGroup?,
            false
        ).also { binding = it }
    }
}
