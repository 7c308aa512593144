/*
 * Declares the method Hilt calls to inject dependencies into an MFAFragment.
 */
package com.brasarix.androidclient.ui.access.mfa;

public interface MFAFragment_GeneratedInjector {
  void injectMFAFragment(MFAFragment mfaFragment);
}
