/*
 * Connects the fragment_home_page layout to a HomePageFragment and a HomePageViewModel, and
 * exposes three of its ProgressBars as final fields. Callers create an instance with an inflate
 * overload, which inflates the layout, or with bind, which wraps a root view that already exists.
 * The overloads without a component argument pass DataBindingUtil's default component and delegate
 * to the deprecated ones that take it. After that, setPage and setVm supply the page and view
 * model, and getPage and getVm read them back.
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

import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.module.home.HomePageFragment;
import com.valtevio.fallsinloveeveryday.module.home.HomePageViewModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  /**
   * Null until a page has been stored; getPage returns this field directly.
   */
  @Bindable
  protected HomePageFragment mPage;

  @Bindable
  protected HomePageViewModel mVm;

  /**
   * The three ProgressBars are stored in argument order, progress1 through progress3; the first
   * three arguments pass straight to ViewDataBinding.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress1, ProgressBar progress2, ProgressBar progress3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; since getPage only reads mPage, that body
   * must write mPage for the getter to return the page.
   */
  public abstract void setPage(@Nullable HomePageFragment page);

  @Nullable
  public HomePageFragment getPage() {
    return this.mPage;
  }

  public abstract void setVm(@Nullable HomePageViewModel vm);

  @Nullable
  public HomePageViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>bind(component, view, R.layout.fragment_home_page);
  }
}
