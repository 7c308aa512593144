/*
 * Injects HueConnectFragment's fields at most once per instance, through the generated component's
 * injectHueConnectFragment method called from the inherited inject() hook.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * HueConnectFragment's members.
 */
public abstract class Hilt_HueConnectFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_HueConnectFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is flipped first, so further inject() calls on this instance return without effect.
    if (!injected) {
      injected = true;
      ((HueConnectFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHueConnectFragment(UnsafeCasts.<HueConnectFragment>unsafeCast(this));
    }
  }
}
