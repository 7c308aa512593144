/*
 * Injects the fragment at most once: inject() tests a flag, and on the first call casts itself to
 * the component holder and passes itself to the generated component's inject method for this
 * fragment.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * AboutSenseSettingsFragment's members.
 */
public abstract class Hilt_AboutSenseSettingsFragment extends ComposeFragmentLegacy {
  /**
   * Guards inject() so fields are injected only once.
   */
  private boolean injected = false;

  Hilt_AboutSenseSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set ahead of the injector call, so a repeated inject() returns at once.
      injected = true;
      ((AboutSenseSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAboutSenseSettingsFragment(UnsafeCasts.<AboutSenseSettingsFragment>unsafeCast(this));
    }
  }
}
