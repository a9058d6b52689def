/*
 * Binds the fragment_detail_page layout to a DetailPageFragment and a DetailPageViewModel, and
 * exposes a Banner and an ImageView from that layout as final fields. An instance is created by
 * inflating the layout through an inflate overload, or by wrapping an existing root view with
 * bind. The overloads without a component argument take DataBindingUtil's default component and
 * delegate to deprecated overloads that accept one. Once the binding exists, setPage and setVm
 * give it the page and view model, and getPage and getVm return them.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageFragment;
import com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageViewModel;
import com.youth.banner.Banner;

public abstract class FragmentDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView topBg;

  /**
   * Null until a page is stored; getPage reads this field directly.
   */
  @Bindable
  protected DetailPageFragment mPage;

  @Bindable
  protected DetailPageViewModel mVm;

  /**
   * Only the Banner and ImageView are kept here; the other three arguments pass unchanged to
   * ViewDataBinding.
   */
  public FragmentDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.topBg = topBg;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; for getPage to return the page, that body
   * has to write mPage.
   */
  public abstract void setPage(@Nullable DetailPageFragment page);

  @Nullable
  public DetailPageFragment getPage() {
    return this.mPage;
  }

  public abstract void setVm(@Nullable DetailPageViewModel vm);

  @Nullable
  public DetailPageViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static FragmentDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailPageBinding>inflateInternal(inflater, R.layout.fragment_detail_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailPageBinding>inflateInternal(inflater, R.layout.fragment_detail_page, null, false, component);
  }

  public static FragmentDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailPageBinding>bind(component, view, R.layout.fragment_detail_page);
  }
}
