/*
 * Performs member injection of SecuritySettingFragment once per instance, using the component that
 * the instance itself exposes.
 */
package com.brasarix.androidclient.ui.settings.security;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * SecuritySettingFragment's members.
 */
public abstract class Hilt_SecuritySettingFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_SecuritySettingFragment() {
    super();
  }

  /**
   * This object must implement GeneratedComponentManagerHolder, or the checked cast throws
   * ClassCastException; its component must in turn implement
   * SecuritySettingFragment_GeneratedInjector.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SecuritySettingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSecuritySettingFragment(UnsafeCasts.<SecuritySettingFragment>unsafeCast(this));
    }
  }
}
