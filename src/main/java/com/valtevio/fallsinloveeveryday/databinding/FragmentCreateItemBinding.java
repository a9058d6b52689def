/*
 * Binds the fragment_create_item layout to a CreateItemFragment and a CreateItemViewModel, and
 * exposes seven of the layout's views as final fields: four TextViews, an EditText, a RecyclerView
 * and an ImageView. An instance comes from inflate, which builds the view tree, or from bind,
 * which attaches to a tree that already exists. Each short overload fills in DataBindingUtil's
 * default component and forwards to a deprecated overload that takes the component explicitly. The
 * page and view model are then supplied through setPage and setVm and read back through getPage
 * and getVm.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.module.commemoration.create.CreateItemFragment;
import com.valtevio.fallsinloveeveryday.module.commemoration.create.CreateItemViewModel;

public abstract class FragmentCreateItemBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once in the constructor, so it keeps pointing at
   * the same view for the life of the binding.
   */
  @NonNull
  public final TextView beanName;

  @NonNull
  public final TextView distanceText1;

  @NonNull
  public final TextView distanceText2;

  @NonNull
  public final TextView distanceTime;

  /**
   * The EditText where the user types; callers read its text from this reference.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView suciBg;

  /**
   * Stays null until a page is stored; getPage returns whatever this field holds at that moment.
   */
  @Bindable
  protected CreateItemFragment mPage;

  @Bindable
  protected CreateItemViewModel mVm;

  /**
   * The seven view arguments are assigned in the same order they are declared as fields; the first
   * three arguments go unchanged to ViewDataBinding.
   */
  public FragmentCreateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beanName, TextView distanceText1, TextView distanceText2, TextView distanceTime,
      EditText etInput, RecyclerView recyclerView, ImageView suciBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beanName = beanName;
    this.distanceText1 = distanceText1;
    this.distanceText2 = distanceText2;
    this.distanceTime = distanceTime;
    this.etInput = etInput;
    this.recyclerView = recyclerView;
    this.suciBg = suciBg;
  }

  /**
   * Abstract, so a concrete subclass provides the body; getPage reads mPage directly, so that body
   * must write mPage for the getter to see the page.
   */
  public abstract void setPage(@Nullable CreateItemFragment page);

  @Nullable
  public CreateItemFragment getPage() {
    return this.mPage;
  }

  public abstract void setVm(@Nullable CreateItemViewModel vm);

  @Nullable
  public CreateItemViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static FragmentCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated root is added
    // to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateItemBinding>inflateInternal(inflater, R.layout.fragment_create_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateItemBinding>inflateInternal(inflater, R.layout.fragment_create_item, null, false, component);
  }

  public static FragmentCreateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateItemBinding>bind(component, view, R.layout.fragment_create_item);
  }
}
