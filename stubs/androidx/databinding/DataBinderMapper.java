// Stand-in for the androidx.databinding runtime (not served): maps a layout id to its binding.
// The app's generated androidx.databinding.DataBinderMapperImpl implements it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
