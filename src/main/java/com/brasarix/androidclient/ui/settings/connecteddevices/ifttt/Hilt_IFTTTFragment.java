/*
 * Injects IFTTTFragment's fields at most once per instance. The inherited inject() hook calls
 * injectIFTTTFragment on this fragment's generated component.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ifttt;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * IFTTTFragment's members.
 */
public abstract class Hilt_IFTTTFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_IFTTTFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so later inject() calls do nothing.
    if (!injected) {
      injected = true;
      ((IFTTTFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIFTTTFragment(UnsafeCasts.<IFTTTFragment>unsafeCast(this));
    }
  }
}
