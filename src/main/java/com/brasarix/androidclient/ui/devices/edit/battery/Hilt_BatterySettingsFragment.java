/*
 * Base of the battery settings fragment that performs its field injection when
 * ComposeFragmentLegacy calls inject(). The component is taken through
 * GeneratedComponentManagerHolder and cast to the battery settings injector interface. A flag
 * limits injection to once per instance.
 */
package com.brasarix.androidclient.ui.devices.edit.battery;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * BatterySettingsFragment's members.
 */
public abstract class Hilt_BatterySettingsFragment extends ComposeFragmentLegacy {
  /**
   * Never reset, so injection happens at most once per instance.
   */
  private boolean injected = false;

  Hilt_BatterySettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked first, so a repeated inject() has no effect.
      injected = true;
      ((BatterySettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBatterySettingsFragment(UnsafeCasts.<BatterySettingsFragment>unsafeCast(this));
    }
  }
}
