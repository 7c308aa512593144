/*
 * Declares the one call through which a PeakAlertFragment receives its injected fields.
 */
package com.brasarix.androidclient.ui.now.peak;

public interface PeakAlertFragment_GeneratedInjector {
  void injectPeakAlertFragment(PeakAlertFragment peakAlertFragment);
}
