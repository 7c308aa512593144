/*
 * Declares the Hilt method through which a WattCheckWhatAreYouCheckingFragment receives its
 * injected members.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

public interface WattCheckWhatAreYouCheckingFragment_GeneratedInjector {
  void injectWattCheckWhatAreYouCheckingFragment(
      WattCheckWhatAreYouCheckingFragment wattCheckWhatAreYouCheckingFragment);
}
