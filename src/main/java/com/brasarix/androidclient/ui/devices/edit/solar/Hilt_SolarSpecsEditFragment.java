/*
 * Performs SolarSpecsEditFragment's field injection on the first inject() call only, getting the
 * component by casting this fragment to GeneratedComponentManagerHolder.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * SolarSpecsEditFragment's members.
 */
public abstract class Hilt_SolarSpecsEditFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_SolarSpecsEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first and the injector runs second, so repeated calls on this instance
      // stay no-ops even if this one throws.
      injected = true;
      ((SolarSpecsEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSolarSpecsEditFragment(UnsafeCasts.<SolarSpecsEditFragment>unsafeCast(this));
    }
  }
}
