package com.valtevio.fallsinloveeveryday;

/**
 * Ids of the layout variables, in the order data binding gives them (the framework modules'
 * variables take the numbers left out here).
 */
public class BR {
  /**
   * _all (0) means every property changed. FragmentHomePageBindingImpl accepts only this id in
   * onFieldChange.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int page = 9;

  public static final int type = 12;

  public static final int viewModel = 14;

  public static final int vm = 15;
}
