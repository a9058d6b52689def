/*
 * Binds the fragment_mine layout to a MineFragment and a MineViewModel, and exposes the layout's
 * versionTv TextView as a final field. An instance comes from an inflate overload or from bind on
 * an existing root, and each overload without a component argument forwards DataBindingUtil's
 * default component to a deprecated one. Here the view model is held in mViewModel and set through
 * setViewModel rather than setVm, so callers must use those names for this page.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.module.mine.MineFragment;
import com.valtevio.fallsinloveeveryday.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView versionTv;

  @Bindable
  protected MineFragment mPage;

  /**
   * Null until a view model is stored; getViewModel returns this field as is.
   */
  @Bindable
  protected MineViewModel mViewModel;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionTv = versionTv;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return this.mPage;
  }

  /**
   * Abstract, so a concrete subclass provides the body; getViewModel reads mViewModel, so that
   * body must write mViewModel for the getter to return it.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return this.mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>bind(component, view, R.layout.fragment_mine);
  }
}
