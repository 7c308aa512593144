package com.brasarix.androidclient.ui.settings.security;

/**
 * Implemented by a component to inject fields into a SecuritySettingFragment.
 */
public interface SecuritySettingFragment_GeneratedInjector {
  void injectSecuritySettingFragment(SecuritySettingFragment securitySettingFragment);
}
