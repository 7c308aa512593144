/*
 * FirmwareUpdatesFragment's Hilt base: inject() takes the generated component from this fragment,
 * casts it to FirmwareUpdatesFragment's injector and injects this instance.
 */
package com.brasarix.androidclient.ui.dashboard.panel.firmware;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * FirmwareUpdatesFragment's members.
 */
public abstract class Hilt_FirmwareUpdatesFragment extends ComposeFragmentLegacy {
  /**
   * Set before the injector call, so any later call to inject() returns without injecting.
   */
  private boolean injected = false;

  Hilt_FirmwareUpdatesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirmwareUpdatesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFirmwareUpdatesFragment(UnsafeCasts.<FirmwareUpdatesFragment>unsafeCast(this));
    }
  }
}
