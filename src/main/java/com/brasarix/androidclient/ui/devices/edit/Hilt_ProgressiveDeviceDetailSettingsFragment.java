/*
 * Base of the progressive device settings fragment that performs its field injection when
 * ComposeFragmentM3 calls inject(). The component is taken through GeneratedComponentManagerHolder
 * and cast to that fragment's injector interface. A flag limits injection to once per instance.
 */
package com.brasarix.androidclient.ui.devices.edit;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * ProgressiveDeviceDetailSettingsFragment's members.
 */
public abstract class Hilt_ProgressiveDeviceDetailSettingsFragment extends ComposeFragmentM3 {
  /**
   * Never reset, so a reattached instance is not injected again.
   */
  private boolean injected = false;

  Hilt_ProgressiveDeviceDetailSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before the injector runs, so repeated calls do nothing.
      injected = true;
      ((ProgressiveDeviceDetailSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProgressiveDeviceDetailSettingsFragment(UnsafeCasts.<ProgressiveDeviceDetailSettingsFragment>unsafeCast(this));
    }
  }
}
