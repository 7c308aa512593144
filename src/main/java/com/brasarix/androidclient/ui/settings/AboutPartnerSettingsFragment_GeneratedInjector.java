/*
 * Declares the hook that the injection component calls to fill this settings fragment's fields.
 */
package com.brasarix.androidclient.ui.settings;

public interface AboutPartnerSettingsFragment_GeneratedInjector {
  void injectAboutPartnerSettingsFragment(AboutPartnerSettingsFragment aboutPartnerSettingsFragment);
}
