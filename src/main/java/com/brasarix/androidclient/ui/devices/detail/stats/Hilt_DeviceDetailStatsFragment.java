/*
 * Base of the device stats fragment that performs its field injection when ComposeFragmentLegacy
 * calls inject(). The component is taken through GeneratedComponentManagerHolder and cast to the
 * stats fragment's injector interface. A flag limits injection to once per instance.
 */
package com.brasarix.androidclient.ui.devices.detail.stats;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * DeviceDetailStatsFragment's members.
 */
public abstract class Hilt_DeviceDetailStatsFragment extends ComposeFragmentLegacy {
  /**
   * Never reset, so a reattached instance keeps its first injected values.
   */
  private boolean injected = false;

  Hilt_DeviceDetailStatsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked first, so a repeated inject() call has no effect.
      injected = true;
      ((DeviceDetailStatsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceDetailStatsFragment(UnsafeCasts.<DeviceDetailStatsFragment>unsafeCast(this));
    }
  }
}
