/*
 * View binding for activity_main, whose root view is itself the tab host, so rootView and tabHost
 * hold the same object. inflate always inflates without attaching, then adds the view by hand when
 * asked. bind only casts the view it is given.
 */
package com.valtevio.fallsinloveeveryday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtevio.fallsinloveeveryday.R;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

/**
 * View binding of activity_main: the tab host is the root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final StableFragmentTabHost rootView;

  @NonNull
  public final StableFragmentTabHost tabHost;

  private ActivityMainBinding(@NonNull StableFragmentTabHost rootView, @NonNull StableFragmentTabHost tabHost) {
    this.rootView = rootView;
    this.tabHost = tabHost;
  }

  @Override
  @NonNull
  public StableFragmentTabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view given is not a StableFragmentTabHost.
    StableFragmentTabHost tabHost = (StableFragmentTabHost) rootView;
    return new ActivityMainBinding(tabHost, tabHost);
  }
}
