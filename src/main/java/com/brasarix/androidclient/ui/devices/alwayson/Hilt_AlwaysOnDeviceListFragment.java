/*
 * Overrides ComposeFragmentLegacy's inject() hook for AlwaysOnDeviceListFragment; the first call
 * looks up the component through GeneratedComponentManagerHolder and lets its
 * AlwaysOnDeviceListFragment injector set the subclass fields.
 */
package com.brasarix.androidclient.ui.devices.alwayson;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * AlwaysOnDeviceListFragment's members.
 */
public abstract class Hilt_AlwaysOnDeviceListFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_AlwaysOnDeviceListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag goes up before injecting, so repeated calls are ignored.
      injected = true;
      ((AlwaysOnDeviceListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAlwaysOnDeviceListFragment(UnsafeCasts.<AlwaysOnDeviceListFragment>unsafeCast(this));
    }
  }
}
