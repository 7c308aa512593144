/*
 * Declares the hook that the injection component calls to fill the injected fields of this
 * settings fragment.
 */
package com.brasarix.androidclient.ui.settings;

public interface AboutSchneiderSettingsFragment_GeneratedInjector {
  void injectAboutSchneiderSettingsFragment(
      AboutSchneiderSettingsFragment aboutSchneiderSettingsFragment);
}
