/*
 * Runs DeviceEditNameFragment's field injection once, through the component that the fragment
 * supplies as a GeneratedComponentManagerHolder.
 */
package com.brasarix.androidclient.ui.devices.edit.details;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * DeviceEditNameFragment's members.
 */
public abstract class Hilt_DeviceEditNameFragment extends ComposeFragmentLegacy {
  /**
   * Flipped before the cast-and-inject call, so a failed injection is not retried by a later
   * inject().
   */
  private boolean injected = false;

  Hilt_DeviceEditNameFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeviceEditNameFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceEditNameFragment(UnsafeCasts.<DeviceEditNameFragment>unsafeCast(this));
    }
  }
}
