/*
 * Runs field injection for the fragment once: the first inject() call marks it injected, fetches
 * the generated component through the holder cast, and hands the fragment to its injector
 * interface.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * AboutSchneiderSettingsFragment's members.
 */
public abstract class Hilt_AboutSchneiderSettingsFragment extends ComposeFragmentLegacy {
  /**
   * Stays false until the first inject() call, then true for the object's lifetime.
   */
  private boolean injected = false;

  Hilt_AboutSchneiderSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flag first, so a second call, even one made during injection, skips the injector.
      injected = true;
      ((AboutSchneiderSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAboutSchneiderSettingsFragment(UnsafeCasts.<AboutSchneiderSettingsFragment>unsafeCast(this));
    }
  }
}
