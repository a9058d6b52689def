/*
 * Abstract data binding class for dialog_year_monthnew. It holds a DateTimePicker, a close text
 * and a confirm text found by id, plus a DetailPageViewModel variable. setVm is left to the
 * concrete class, and getVm returns the last value set, or null. inflate and bind go through the
 * default DataBindingComponent and this layout id.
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

import com.loper7.date_time_picker.DateTimePicker;
import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageViewModel;

/**
 * Binding for dialog_year_monthnew: close and confirm above a date picker.
 */
public abstract class DialogYearMonthnewBinding extends ViewDataBinding {
  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView dialogNotarize;

  @Bindable
  protected DetailPageViewModel mVm;

  public DialogYearMonthnewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimePicker dateTimePicker, TextView dialogClose, TextView dialogNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimePicker = dateTimePicker;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
  }

  /**
   * Implemented by DialogYearMonthnewBindingImpl.
   */
  public abstract void setVm(@Nullable DetailPageViewModel vm);

  @Nullable
  public DetailPageViewModel getVm() {
    // Returns the stored model, which is null until one is set.
    return mVm;
  }

  @NonNull
  public static DialogYearMonthnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogYearMonthnewBinding>inflateInternal(inflater, R.layout.dialog_year_monthnew, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogYearMonthnewBinding bind(@NonNull View view) {
    // The view must be the root of dialog_yearmonthnew, since the mapper is asked for that layout
    // id.
    return ViewDataBinding.<DialogYearMonthnewBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_year_monthnew);
  }
}
