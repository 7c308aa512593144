/*
 * Injects EcobeeThermostatFragment's fields at most once per instance. inject() reaches the
 * fragment's generated component and calls its injectEcobeeThermostatFragment method on this
 * object.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ecobee;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * EcobeeThermostatFragment's members.
 */
public abstract class Hilt_EcobeeThermostatFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_EcobeeThermostatFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Because the flag is set before injecting, every inject() call after the first does nothing.
    if (!injected) {
      injected = true;
      ((EcobeeThermostatFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEcobeeThermostatFragment(UnsafeCasts.<EcobeeThermostatFragment>unsafeCast(this));
    }
  }
}
