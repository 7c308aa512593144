/*
 * Injects WemoFragment's fields at most once per instance. inject() takes this fragment's
 * generated component and calls injectWemoFragment with this object.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wemo;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * WemoFragment's members.
 */
public abstract class Hilt_WemoFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_WemoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // With the flag set first, any repeat inject() call returns at once.
    if (!injected) {
      injected = true;
      ((WemoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWemoFragment(UnsafeCasts.<WemoFragment>unsafeCast(this));
    }
  }
}
