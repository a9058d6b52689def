/*
 * Wraps the item_suci layout, exposing three text views by field and holding a SuciData bean as
 * its layout variable. Callers obtain an instance through an inflate or bind overload, where the
 * default binding component fills in for a missing one before ViewDataBinding does the work with
 * the item_suci id. They then pass data through the abstract setBean, which a concrete subclass
 * implements.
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
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData;

public abstract class ItemSuciBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceText1;

  @NonNull
  public final TextView distanceText2;

  @NonNull
  public final TextView distanceTime;

  @Bindable
  protected SuciData mBean;

  /**
   * The text views are assigned once in the order they are passed, so swapping distanceText1 and
   * distanceText2 in a caller would silently swap the fields.
   */
  public ItemSuciBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceText1, TextView distanceText2, TextView distanceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceText1 = distanceText1;
    this.distanceText2 = distanceText2;
    this.distanceTime = distanceTime;
  }

  public abstract void setBean(@Nullable SuciData bean);

  @Nullable
  public SuciData getBean() {
    // Reads the field without a copy, so the result is null until a subclass sets it.
    return mBean;
  }

  @NonNull
  public static ItemSuciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSuciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuciBinding>inflateInternal(inflater, R.layout.item_suci, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSuciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemSuciBinding>inflateInternal(inflater, R.layout.item_suci, null, false, component);
  }

  public static ItemSuciBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuciBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuciBinding)bind(component, view, R.layout.item_suci);
  }
}
