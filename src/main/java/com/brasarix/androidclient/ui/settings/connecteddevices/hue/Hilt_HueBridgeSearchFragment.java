/*
 * Injects HueBridgeSearchFragment's fields once per instance by calling
 * injectHueBridgeSearchFragment on the generated component that this fragment holds.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * HueBridgeSearchFragment's members.
 */
public abstract class Hilt_HueBridgeSearchFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_HueBridgeSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first inject() call passes. The flag is set before injection, so any later call
    // returns at once.
    if (!injected) {
      injected = true;
      ((HueBridgeSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHueBridgeSearchFragment(UnsafeCasts.<HueBridgeSearchFragment>unsafeCast(this));
    }
  }
}
