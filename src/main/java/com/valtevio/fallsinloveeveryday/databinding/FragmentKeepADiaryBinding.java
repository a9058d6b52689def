/*
 * Links the fragment_keep_a_diary layout to a KeepDiaryFragment and a KeepDiaryViewModel, and
 * exposes three of its views as final fields: an EditText, a LinearLayout and a FrameLayout. An
 * instance is made either by inflating the layout through an inflate overload or by wrapping an
 * already inflated root with bind. Every overload without a component argument passes
 * DataBindingUtil's default component and delegates to a deprecated overload that takes one. The
 * page and view model are then set with setPage and setVm and read with the getters.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.module.love_log.diary.KeepDiaryFragment;
import com.valtevio.fallsinloveeveryday.module.love_log.diary.KeepDiaryViewModel;

public abstract class FragmentKeepADiaryBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so this EditText reference stays fixed; callers read the
   * typed text through it without a null check.
   */
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final LinearLayout diaryBody;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Null until a page is stored; getPage returns this field as it stands.
   */
  @Bindable
  protected KeepDiaryFragment mPage;

  @Bindable
  protected KeepDiaryViewModel mVm;

  /**
   * The three views are kept in the order given; _bindingComponent, _root and _localFieldCount
   * pass unchanged to ViewDataBinding.
   */
  public FragmentKeepADiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEt, LinearLayout diaryBody, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.diaryBody = diaryBody;
    this.topBar = topBar;
  }

  /**
   * Abstract, so a concrete subclass provides the body; getPage reads mPage, so that body must
   * write mPage for the getter to return the page.
   */
  public abstract void setPage(@Nullable KeepDiaryFragment page);

  @Nullable
  public KeepDiaryFragment getPage() {
    return this.mPage;
  }

  public abstract void setVm(@Nullable KeepDiaryViewModel vm);

  @Nullable
  public KeepDiaryViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static FragmentKeepADiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKeepADiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeepADiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeepADiaryBinding>inflateInternal(inflater, R.layout.fragment_keep_a_diary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKeepADiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKeepADiaryBinding>inflateInternal(inflater, R.layout.fragment_keep_a_diary, null, false, component);
  }

  public static FragmentKeepADiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeepADiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeepADiaryBinding>bind(component, view, R.layout.fragment_keep_a_diary);
  }
}
