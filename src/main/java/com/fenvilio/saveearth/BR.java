package com.fenvilio.saveearth;

/**
 * Ids of the bindable variables; they match the ids each setVariable and notifyPropertyChanged
 * uses and DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int bonus = 1;

  public static final int card = 2;

  public static final int challenge = 3;

  public static final int epi = 4;

  public static final int news = 5;

  public static final int socialMedia = 6;

  public static final int viewModel = 7;

  public static final int viewmodel = 8;
}
