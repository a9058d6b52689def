/*
 * Binds the item_create_bg layout to one nullable Integer variable named type and exposes no view
 * fields of its own. Its inflate and bind overloads pass the item_create_bg id and a binding
 * component, the default one when omitted, to ViewDataBinding. The concrete setType is what
 * delivers the value to the layout.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtevio.fallsinloveeveryday.R;

public abstract class ItemCreateBgBinding extends ViewDataBinding {
  @Bindable
  protected Integer mType;

  /**
   * With no view fields to store, the constructor only forwards its three arguments to
   * ViewDataBinding.
   */
  public ItemCreateBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    // The field is a boxed Integer, so null means no type has been set, which is distinct from 0.
    return mType;
  }

  @NonNull
  public static ItemCreateBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateBgBinding>inflateInternal(inflater, R.layout.item_create_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCreateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back unattached
    // for the caller to place.
    return ViewDataBinding.<ItemCreateBgBinding>inflateInternal(inflater, R.layout.item_create_bg, null, false, component);
  }

  public static ItemCreateBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateBgBinding)bind(component, view, R.layout.item_create_bg);
  }
}
