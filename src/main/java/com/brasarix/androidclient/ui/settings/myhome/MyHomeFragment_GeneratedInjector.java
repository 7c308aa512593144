/*
 * Declares one method, injectMyHomeFragment, taking the MyHomeFragment to inject into.
 */
package com.brasarix.androidclient.ui.settings.myhome;

public interface MyHomeFragment_GeneratedInjector {
  void injectMyHomeFragment(MyHomeFragment myHomeFragment);
}
