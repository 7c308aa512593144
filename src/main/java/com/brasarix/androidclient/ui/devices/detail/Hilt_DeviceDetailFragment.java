/*
 * Base of the device detail fragment that performs its field injection. When the superclass calls
 * inject(), the component comes from the GeneratedComponentManagerHolder interface. It is then
 * cast to the fragment's injector interface. The injected flag keeps this from happening twice on
 * one instance.
 */
package com.brasarix.androidclient.ui.devices.detail;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * DeviceDetailFragment's members.
 */
public abstract class Hilt_DeviceDetailFragment extends ComposeFragmentM3 {
  /**
   * Never reset, so attaching the same fragment instance again keeps the first injected values.
   */
  private boolean injected = false;

  Hilt_DeviceDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so any repeated call returns at once.
      injected = true;
      ((DeviceDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceDetailFragment(UnsafeCasts.<DeviceDetailFragment>unsafeCast(this));
    }
  }
}
