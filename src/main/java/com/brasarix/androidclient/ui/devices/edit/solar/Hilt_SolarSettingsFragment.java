/*
 * Supplies SolarSettingsFragment with a guarded inject() that asks the fragment's own generated
 * component to fill its fields, once per instance.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * SolarSettingsFragment's members.
 */
public abstract class Hilt_SolarSettingsFragment extends ComposeFragmentLegacy {
  /**
   * Nothing resets this flag, so after the first inject() call the component is never consulted
   * again for this object.
   */
  private boolean injected = false;

  Hilt_SolarSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SolarSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSolarSettingsFragment(UnsafeCasts.<SolarSettingsFragment>unsafeCast(this));
    }
  }
}
