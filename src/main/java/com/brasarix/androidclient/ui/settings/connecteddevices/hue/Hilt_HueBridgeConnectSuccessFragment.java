/*
 * Injects HueBridgeConnectSuccessFragment's fields at most once per instance. The inherited
 * inject() hook obtains this fragment's generated component and passes this object to
 * injectHueBridgeConnectSuccessFragment.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * HueBridgeConnectSuccessFragment's members.
 */
public abstract class Hilt_HueBridgeConnectSuccessFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_HueBridgeConnectSuccessFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so a repeat inject() call on the same instance
    // skips injection.
    if (!injected) {
      injected = true;
      ((HueBridgeConnectSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHueBridgeConnectSuccessFragment(UnsafeCasts.<HueBridgeConnectSuccessFragment>unsafeCast(this));
    }
  }
}
