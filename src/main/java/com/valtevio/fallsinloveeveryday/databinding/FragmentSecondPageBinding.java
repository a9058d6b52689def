/*
 * Wraps the fragment_second_page layout so a screen can reach its progress bar and recycler view
 * as typed fields and hand the layout a SecondPageFragment and a SecondPageViewModel as variables.
 * The static inflate and bind methods all end in ViewDataBinding calls with this layout id fixed,
 * and they use the default binding component whenever the caller gives none. A concrete subclass
 * supplies the two abstract setters that carry these values into the layout.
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
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageFragment;
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageViewModel;

public abstract class FragmentSecondPageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SecondPageFragment mPage;

  @Bindable
  protected SecondPageViewModel mVm;

  /**
   * The views arrive already located in the inflated hierarchy. Both fields are final, so one
   * binding instance refers to one view tree for its whole life.
   */
  public FragmentSecondPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable SecondPageFragment page);

  @Nullable
  public SecondPageFragment getPage() {
    // Reads the protected field directly, so it returns null until a subclass assigns it.
    return mPage;
  }

  public abstract void setVm(@Nullable SecondPageViewModel vm);

  @Nullable
  public SecondPageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here. A non-null root only supplies layout params unless
    // attachToRoot is true, in which case the inflated tree is added to it.
    return ViewDataBinding.<FragmentSecondPageBinding>inflateInternal(inflater, R.layout.fragment_second_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondPageBinding>inflateInternal(inflater, R.layout.fragment_second_page, null, false, component);
  }

  public static FragmentSecondPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSecondPageBinding)bind(component, view, R.layout.fragment_second_page);
  }
}
