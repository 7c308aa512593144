/*
 * Declares the single method Hilt calls to inject dependencies into MFASuccessFragment.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.success;

public interface MFASuccessFragment_GeneratedInjector {
  void injectMFASuccessFragment(MFASuccessFragment mFASuccessFragment);
}
