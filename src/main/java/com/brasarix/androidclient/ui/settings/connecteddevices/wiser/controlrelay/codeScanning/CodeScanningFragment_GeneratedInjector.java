/*
 * Declares the method a component calls to inject dependencies into a CodeScanningFragment.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.codeScanning;

public interface CodeScanningFragment_GeneratedInjector {
  void injectCodeScanningFragment(CodeScanningFragment codeScanningFragment);
}
