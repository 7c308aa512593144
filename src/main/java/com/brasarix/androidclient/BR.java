package com.brasarix.androidclient;

/**
 * Ids of the data-binding variables. theme is the only variable of the app's layouts; its id is
 * the 1 that the bindings' setVariable compares against.
 */
public class BR {
  public static final int _all = 0;

  public static final int theme = 1;
}
