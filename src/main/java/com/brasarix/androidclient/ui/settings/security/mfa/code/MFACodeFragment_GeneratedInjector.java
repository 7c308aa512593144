package com.brasarix.androidclient.ui.settings.security.mfa.code;

/**
 * Implemented by a component to inject fields into a MFACodeFragment.
 */
public interface MFACodeFragment_GeneratedInjector {
  void injectMFACodeFragment(MFACodeFragment mFACodeFragment);
}
