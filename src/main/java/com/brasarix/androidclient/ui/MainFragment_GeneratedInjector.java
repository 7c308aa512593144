/*
 * Declares the one hook through which a MainFragment receives its injected members.
 */
package com.brasarix.androidclient.ui;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
