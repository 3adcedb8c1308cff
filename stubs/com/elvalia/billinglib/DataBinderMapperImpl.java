// Stand-in for the data-binding mapper that the maker's absent billinglib library module generates (its
// DataBinderMapperImpl, which the project's mappers name as a dependency): none of that module's layouts is in
// this project, so it binds none.
package com.elvalia.billinglib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
