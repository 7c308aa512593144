/*
 * Declares the hook that the injection component calls to fill this settings fragment's fields.
 */
package com.brasarix.androidclient.ui.settings;

public interface AppearanceSettingsFragment_GeneratedInjector {
  void injectAppearanceSettingsFragment(AppearanceSettingsFragment appearanceSettingsFragment);
}
