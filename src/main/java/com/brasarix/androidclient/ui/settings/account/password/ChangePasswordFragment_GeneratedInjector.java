package com.brasarix.androidclient.ui.settings.account.password;

/**
 * Implemented by a component to inject fields into a ChangePasswordFragment.
 */
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
