/*
 * Abstract data binding class for dialog_add_event. It exposes the dialog's four views by id, and
 * DialogAddEventBindingImpl fills them from the slots mapBindings finds. inflate and bind both use
 * the default DataBindingComponent. The runtime then picks the concrete class through
 * DataBinderMapperImpl's case for this layout id.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtevio.fallsinloveeveryday.R;

/**
 * Binding for dialog_add_event: a title, the name input, cancel and confirm.
 */
public abstract class DialogAddEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, 0 for this dialog.
   */
  public DialogAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, EditText etInput, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.etInput = etInput;
    this.title = title;
  }

  @NonNull
  public static DialogAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is the Impl created by the mapper, so the view fields are already set when it
    // returns.
    return ViewDataBinding.<DialogAddEventBinding>inflateInternal(inflater, R.layout.dialog_add_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddEventBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere. It must be the root of dialog_add_event, since the
    // mapper is asked for that layout id.
    return ViewDataBinding.<DialogAddEventBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_event);
  }
}
