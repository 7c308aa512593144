/*
 * Provides AlwaysOnDeviceSearchFragment's inject() hook: on the first call the fragment's
 * component is cast to the matching injector, which sets the fields of this object viewed as
 * AlwaysOnDeviceSearchFragment.
 */
package com.brasarix.androidclient.ui.devices.alwayson;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * AlwaysOnDeviceSearchFragment's members.
 */
public abstract class Hilt_AlwaysOnDeviceSearchFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_AlwaysOnDeviceSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Because the flag is set first, a call during or after injection returns immediately.
      injected = true;
      ((AlwaysOnDeviceSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAlwaysOnDeviceSearchFragment(UnsafeCasts.<AlwaysOnDeviceSearchFragment>unsafeCast(this));
    }
  }
}
