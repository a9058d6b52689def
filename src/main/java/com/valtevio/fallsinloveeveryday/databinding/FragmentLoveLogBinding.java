/*
 * Links the fragment_love_log layout to a LoveLogFragment and a LoveLogViewModel, and exposes a
 * CalendarLayout, a CalendarView and a ShapeTextView from that layout as final fields. An instance
 * comes from inflate, which inflates the layout, or from bind, which wraps a root view that
 * already exists. The overloads without a component argument take DataBindingUtil's default
 * component and forward to deprecated overloads that accept one. Once built, the binding receives
 * its page and view model through setPage and setVm, and getPage and getVm return them.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.module.love_log.LoveLogFragment;
import com.valtevio.fallsinloveeveryday.module.love_log.LoveLogViewModel;
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentLoveLogBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * The ShapeTextView named tip, kept as its own field so callers can reach it directly.
   */
  @NonNull
  public final ShapeTextView tip;

  /**
   * Null until a page is stored; getPage reads this field directly.
   */
  @Bindable
  protected LoveLogFragment mPage;

  @Bindable
  protected LoveLogViewModel mVm;

  /**
   * The calendar views and tip are stored in argument order; the first three arguments go straight
   * to ViewDataBinding.
   */
  public FragmentLoveLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ShapeTextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.tip = tip;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; getPage only reads mPage, so that body
   * must write mPage for the page to show up there.
   */
  public abstract void setPage(@Nullable LoveLogFragment page);

  @Nullable
  public LoveLogFragment getPage() {
    return this.mPage;
  }

  public abstract void setVm(@Nullable LoveLogViewModel vm);

  @Nullable
  public LoveLogViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static FragmentLoveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoveLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoveLogBinding>inflateInternal(inflater, R.layout.fragment_love_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoveLogBinding>inflateInternal(inflater, R.layout.fragment_love_log, null, false, component);
  }

  public static FragmentLoveLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoveLogBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoveLogBinding>bind(component, view, R.layout.fragment_love_log);
  }
}
