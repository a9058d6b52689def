/*
 * Binds item_detail_banner1 to a LoveEvent bean and exposes three views by field: a ShapeTextView
 * called clockIn, an ImageView for deletion and a FrameLayout called editFl. A caller inflates or
 * binds through the static methods, which resolve to ViewDataBinding with this layout id and, if
 * omitted, the default component. It then assigns the bean through the abstract setter that a
 * concrete subclass implements.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemDetailBanner1Binding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView clockIn;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final FrameLayout editFl;

  @Bindable
  protected LoveEvent mBean;

  /**
   * The three views are received in a fixed parameter order and stored in final fields, so they
   * can be reached later without lookups.
   */
  public ItemDetailBanner1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView clockIn, ImageView deleteImg, FrameLayout editFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockIn = clockIn;
    this.deleteImg = deleteImg;
    this.editFl = editFl;
  }

  public abstract void setBean(@Nullable LoveEvent bean);

  @Nullable
  public LoveEvent getBean() {
    // Gives back the bean field directly, which is null until a subclass stores one.
    return mBean;
  }

  @NonNull
  public static ItemDetailBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBanner1Binding>inflateInternal(inflater, R.layout.item_detail_banner1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBanner1Binding>inflateInternal(inflater, R.layout.item_detail_banner1, null, false, component);
  }

  public static ItemDetailBanner1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBanner1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (ItemDetailBanner1Binding)bind(component, view, R.layout.item_detail_banner1);
  }
}
