/*
 * FirmwareSettingsFragment's Hilt base: inject() takes the generated component from this fragment,
 * casts it to FirmwareSettingsFragment's injector and injects this instance.
 */
package com.brasarix.androidclient.ui.dashboard.panel.firmware.settings;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * FirmwareSettingsFragment's members.
 */
public abstract class Hilt_FirmwareSettingsFragment extends ComposeFragmentLegacy {
  /**
   * Set before the injector call, so any later call to inject() returns without injecting.
   */
  private boolean injected = false;

  Hilt_FirmwareSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirmwareSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFirmwareSettingsFragment(UnsafeCasts.<FirmwareSettingsFragment>unsafeCast(this));
    }
  }
}
