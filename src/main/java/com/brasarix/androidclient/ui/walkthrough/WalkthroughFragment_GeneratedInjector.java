/*
 * Declares the Hilt hook that performs field injection into a WalkthroughFragment.
 */
package com.brasarix.androidclient.ui.walkthrough;

public interface WalkthroughFragment_GeneratedInjector {
  void injectWalkthroughFragment(WalkthroughFragment walkthroughFragment);
}
