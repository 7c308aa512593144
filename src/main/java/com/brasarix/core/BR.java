package com.brasarix.core;

/**
 * Ids of the data-binding variables of the core layouts, the same as the app's.
 */
public class BR {
  public static final int _all = 0;

  public static final int theme = 1;
}
