/*
 * Declares the single hook that injects dependencies into a NowFragment instance.
 */
package com.brasarix.androidclient.ui.now;

public interface NowFragment_GeneratedInjector {
  void injectNowFragment(NowFragment nowFragment);
}
