/*
 * Connects the fragment_first_page layout to a FirstPageFragment and a FirstPageViewModel, and
 * exposes the layout's ProgressBar and RecyclerView as final fields. An instance comes from
 * inflate, which creates the views, or from bind, which wraps a root view that was already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to a deprecated overload that takes one. The page and view model are then set through setPage
 * and setVm and read back through their getters.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageFragment;
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageViewModel;

public abstract class FragmentFirstPageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever page was last stored, or null before that; getPage returns it as is.
   */
  @Bindable
  protected FirstPageFragment mPage;

  @Bindable
  protected FirstPageViewModel mVm;

  /**
   * The ProgressBar and RecyclerView are stored here; the other three arguments go unchanged to
   * ViewDataBinding.
   */
  public FragmentFirstPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so a concrete subclass provides the body; getPage reads mPage, so that body must
   * write mPage for the page to be seen there.
   */
  public abstract void setPage(@Nullable FirstPageFragment page);

  @Nullable
  public FirstPageFragment getPage() {
    return this.mPage;
  }

  public abstract void setVm(@Nullable FirstPageViewModel vm);

  @Nullable
  public FirstPageViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstPageBinding>inflateInternal(inflater, R.layout.fragment_first_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstPageBinding>inflateInternal(inflater, R.layout.fragment_first_page, null, false, component);
  }

  public static FragmentFirstPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstPageBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstPageBinding>bind(component, view, R.layout.fragment_first_page);
  }
}
