/*
 * Injects HueBridgesFragment's fields at most once per instance. inject() looks up this fragment's
 * generated component and calls its injectHueBridgesFragment method.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * HueBridgesFragment's members.
 */
public abstract class Hilt_HueBridgesFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_HueBridgesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Setting the flag before injecting keeps every later inject() call from injecting again.
    if (!injected) {
      injected = true;
      ((HueBridgesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHueBridgesFragment(UnsafeCasts.<HueBridgesFragment>unsafeCast(this));
    }
  }
}
