/*
 * Ties the fragment_commemoration layout to a CommemorationFragment and a CommemorationViewModel,
 * and exposes the layout's RecyclerView as a field. An instance comes either from one of the
 * inflate overloads, which inflate the layout, or from bind, which wraps a root view that already
 * exists. Each overload without a component argument passes DataBindingUtil's default component
 * and delegates to a deprecated overload that takes one. After creation, setPage and setVm hand
 * the page and view model to the binding, and the matching getters read them back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.module.commemoration.CommemorationFragment;
import com.valtevio.fallsinloveeveryday.module.commemoration.CommemorationViewModel;

public abstract class FragmentCommemorationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a page is stored here; getPage returns this field as is.
   */
  @Bindable
  protected CommemorationFragment mPage;

  @Bindable
  protected CommemorationViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding together with the component and root view.
   */
  public FragmentCommemorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; getPage only reads mPage, so a later
   * getPage returns the page only if that body writes mPage.
   */
  public abstract void setPage(@Nullable CommemorationFragment page);

  @Nullable
  public CommemorationFragment getPage() {
    return this.mPage;
  }

  public abstract void setVm(@Nullable CommemorationViewModel vm);

  @Nullable
  public CommemorationViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static FragmentCommemorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommemorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommemorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommemorationBinding>inflateInternal(inflater, R.layout.fragment_commemoration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommemorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommemorationBinding>inflateInternal(inflater, R.layout.fragment_commemoration, null, false, component);
  }

  public static FragmentCommemorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommemorationBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommemorationBinding>bind(component, view, R.layout.fragment_commemoration);
  }
}
