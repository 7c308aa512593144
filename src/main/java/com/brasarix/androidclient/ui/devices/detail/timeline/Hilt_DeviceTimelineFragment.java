/*
 * Base of the device timeline fragment that performs its field injection when ComposeFragmentM3
 * calls inject(). The component is taken through GeneratedComponentManagerHolder and cast to the
 * timeline fragment's injector interface. A flag limits injection to once per instance.
 */
package com.brasarix.androidclient.ui.devices.detail.timeline;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * DeviceTimelineFragment's members.
 */
public abstract class Hilt_DeviceTimelineFragment extends ComposeFragmentM3 {
  /**
   * Never reset for the lifetime of the instance.
   */
  private boolean injected = false;

  Hilt_DeviceTimelineFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before injecting, so repeated calls return without touching the fields.
      injected = true;
      ((DeviceTimelineFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceTimelineFragment(UnsafeCasts.<DeviceTimelineFragment>unsafeCast(this));
    }
  }
}
