/*
 * Abstract data binding class for dialog_detail_edit. It holds ten views found by id and a
 * bindable LoveEvent bean. setBean is left to the concrete binding, which decides how the bean
 * reaches the views. getBean only returns the stored value, which is null until one is set.
 * inflate and bind use the default DataBindingComponent and this layout id.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent;
import com.welsalia.base.widget.QMUIRadiusImageView;

/**
 * Binding for dialog_detail_edit: the event's picture, its name and date rows, and the check-in
 * row.
 */
public abstract class DialogDetailEditBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView clockIn;

  @NonNull
  public final LinearLayout eventName;

  @NonNull
  public final LinearLayout eventTime;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llClockIn;

  @NonNull
  public final QMUIRadiusImageView selectImg;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView tvClockIn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected LoveEvent mBean;

  /**
   * Views arrive in the order the concrete class casts them from its slots; this constructor only
   * stores them.
   */
  public DialogDetailEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView clockIn, LinearLayout eventName, LinearLayout eventTime, LinearLayout ll,
      LinearLayout llClockIn, QMUIRadiusImageView selectImg, TextView textState, TextView tvClockIn,
      TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockIn = clockIn;
    this.eventName = eventName;
    this.eventTime = eventTime;
    this.ll = ll;
    this.llClockIn = llClockIn;
    this.selectImg = selectImg;
    this.textState = textState;
    this.tvClockIn = tvClockIn;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the concrete binding, which stores the bean and applies it to the views.
   */
  public abstract void setBean(@Nullable LoveEvent bean);

  @Nullable
  public LoveEvent getBean() {
    // Returns the last bean set, without reading any view back.
    return mBean;
  }

  @NonNull
  public static DialogDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDetailEditBinding>inflateInternal(inflater, R.layout.dialog_detail_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDetailEditBinding bind(@NonNull View view) {
    // The view must be the root of dialog_detail_edit, since the mapper is asked for that layout
    // id.
    return ViewDataBinding.<DialogDetailEditBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_detail_edit);
  }
}
