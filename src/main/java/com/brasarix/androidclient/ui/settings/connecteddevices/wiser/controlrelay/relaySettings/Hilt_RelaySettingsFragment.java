/*
 * Injects RelaySettingsFragment's fields at most once per instance on top of
 * ComposeBaseFragmentSetup, whose constructor takes no arguments here.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings;

import com.brasarix.setup.montior.ComposeBaseFragmentSetup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeBaseFragmentSetup attaches the fragment component; this class only widens inject() to
 * RelaySettingsFragment's members.
 */
public abstract class Hilt_RelaySettingsFragment extends ComposeBaseFragmentSetup {
  private boolean injected = false;

  Hilt_RelaySettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so repeat inject() calls return at once.
    if (!injected) {
      injected = true;
      ((RelaySettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRelaySettingsFragment(UnsafeCasts.<RelaySettingsFragment>unsafeCast(this));
    }
  }
}
