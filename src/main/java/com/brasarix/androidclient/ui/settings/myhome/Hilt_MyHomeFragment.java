package com.brasarix.androidclient.ui.settings.myhome;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * MyHomeFragment's members.
 */
public abstract class Hilt_MyHomeFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_MyHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyHomeFragment(UnsafeCasts.<MyHomeFragment>unsafeCast(this));
    }
  }
}
