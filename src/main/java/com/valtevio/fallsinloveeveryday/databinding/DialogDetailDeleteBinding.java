/*
 * Abstract data binding class for dialog_detail_delete, exposing its cancel and confirm buttons by
 * id. It declares no variables. inflate and bind use the default DataBindingComponent, and the
 * runtime picks the concrete class by this layout id through DataBinderMapperImpl.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtevio.fallsinloveeveryday.R;

/**
 * Binding for dialog_detail_delete: the question, cancel and confirm.
 */
public abstract class DialogDetailDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * _localFieldCount is 0 here, because the dialog observes no fields.
   */
  public DialogDetailDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogDetailDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned object is DialogDetailDeleteBindingImpl, with both buttons already found.
    return ViewDataBinding.<DialogDetailDeleteBinding>inflateInternal(inflater, R.layout.dialog_detail_delete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDetailDeleteBinding bind(@NonNull View view) {
    // The view must be the root of dialog_detail_delete, since the mapper is asked for that layout
    // id.
    return ViewDataBinding.<DialogDetailDeleteBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_detail_delete);
  }
}
