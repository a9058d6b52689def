/*
 * Gives typed access to the progress bar and recycler view of fragment_third_page and holds a
 * ThirdPageFragment and a ThirdPageViewModel as layout variables. The inflate and bind overloads
 * fill in the default binding component where none is passed and then hand off to ViewDataBinding
 * with this layout id. A concrete subclass implements setPage and setVm, which push those objects
 * into the layout.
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
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageFragment;
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageViewModel;

public abstract class FragmentThirdPageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ThirdPageFragment mPage;

  @Bindable
  protected ThirdPageViewModel mVm;

  public FragmentThirdPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView recyclerView) {
    // The base class receives the component, root and local field count, and then the two located
    // views are stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable ThirdPageFragment page);

  @Nullable
  public ThirdPageFragment getPage() {
    // Returns the stored fragment as is, which is null before any subclass sets it.
    return mPage;
  }

  public abstract void setVm(@Nullable ThirdPageViewModel vm);

  @Nullable
  public ThirdPageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentThirdPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThirdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form. With attachToRoot false,
    // the result stays detached even when root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThirdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdPageBinding>inflateInternal(inflater, R.layout.fragment_third_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentThirdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdPageBinding>inflateInternal(inflater, R.layout.fragment_third_page, null, false, component);
  }

  public static FragmentThirdPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it to this class
    // for callers.
    return (FragmentThirdPageBinding)bind(component, view, R.layout.fragment_third_page);
  }
}
