package com.torlavan.erozyoncig;

/**
 * Ids of the bindable variables used by the layouts; the binding classes compare against these
 * numbers in setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int homeBottomViewState = 1;

  public static final int homeTopViewState = 2;

  public static final int homeViewState = 3;

  public static final int itemStateModels = 4;

  public static final int tileModel = 5;

  /**
   * The binding classes test the literal 6 in setVariable and notifyPropertyChanged, so
   * renumbering here means updating them too.
   */
  public static final int viewModel = 6;
}
