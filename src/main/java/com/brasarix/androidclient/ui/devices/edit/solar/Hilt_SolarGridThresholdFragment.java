/*
 * Once per instance, SolarGridThresholdFragment's fields are filled from the component reached by
 * treating this fragment as a GeneratedComponentManagerHolder.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * SolarGridThresholdFragment's members.
 */
public abstract class Hilt_SolarGridThresholdFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_SolarGridThresholdFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Both casts are checked at run time, so a component lacking the injector interface, or an
      // instance that is not a SolarGridThresholdFragment, fails with ClassCastException.
      injected = true;
      ((SolarGridThresholdFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSolarGridThresholdFragment(UnsafeCasts.<SolarGridThresholdFragment>unsafeCast(this));
    }
  }
}
