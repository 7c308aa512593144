/*
 * Injects WiserHomeDevicesFragment's fields through Hilt: inject() takes the component the base
 * class holds, casts it to the fragment's injector interface and passes this fragment in, cast to
 * its concrete type.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * WiserHomeDevicesFragment's members.
 */
public abstract class Hilt_WiserHomeDevicesFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_WiserHomeDevicesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeat calls no-ops, so fields are injected once per instance.
    if (!injected) {
      injected = true;
      ((WiserHomeDevicesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWiserHomeDevicesFragment(UnsafeCasts.<WiserHomeDevicesFragment>unsafeCast(this));
    }
  }
}
