/*
 * Injects HueBridgeConnectFragment's fields at most once per instance. It calls
 * injectHueBridgeConnectFragment on the generated component that this fragment exposes as a
 * component holder.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * HueBridgeConnectFragment's members.
 */
public abstract class Hilt_HueBridgeConnectFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_HueBridgeConnectFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Setting injected first turns later inject() calls into no-ops.
    if (!injected) {
      injected = true;
      ((HueBridgeConnectFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHueBridgeConnectFragment(UnsafeCasts.<HueBridgeConnectFragment>unsafeCast(this));
    }
  }
}
