/*
 * Fills SolarSellBackRateFragment's injected fields a single time per instance, using the
 * generated component this fragment exposes through GeneratedComponentManagerHolder.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * SolarSellBackRateFragment's members.
 */
public abstract class Hilt_SolarSellBackRateFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  /**
   * The constructor is package-private, so only subclasses in the same package can extend it.
   */
  Hilt_SolarSellBackRateFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Later calls skip the injector, since the flag stays true for the rest of the instance's
    // life.
    if (!injected) {
      injected = true;
      ((SolarSellBackRateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSolarSellBackRateFragment(UnsafeCasts.<SolarSellBackRateFragment>unsafeCast(this));
    }
  }
}
