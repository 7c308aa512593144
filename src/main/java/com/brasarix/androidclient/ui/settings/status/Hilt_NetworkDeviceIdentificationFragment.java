/*
 * Injects NetworkDeviceIdentificationFragment's members once per instance, by casting itself to
 * GeneratedComponentManagerHolder and passing itself to its component's injector.
 */
package com.brasarix.androidclient.ui.settings.status;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * NetworkDeviceIdentificationFragment's members.
 */
public abstract class Hilt_NetworkDeviceIdentificationFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_NetworkDeviceIdentificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting means a second inject() call, whether made during this
      // one or after it fails, returns without touching the component.
      injected = true;
      ((NetworkDeviceIdentificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNetworkDeviceIdentificationFragment(UnsafeCasts.<NetworkDeviceIdentificationFragment>unsafeCast(this));
    }
  }
}
