package com.brasarix.androidclient.ui.settings.account;

/**
 * Implemented by a component to inject fields into a AccountSettingsFragment.
 */
public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
