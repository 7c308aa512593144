/*
 * Injects the fragment's dependencies at most once: inject() checks and sets a flag, then casts
 * itself to the holder of the generated component and passes itself to that component's inject
 * method for this fragment.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * AboutPartnerSettingsFragment's members.
 */
public abstract class Hilt_AboutPartnerSettingsFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_AboutPartnerSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later inject() call is a no-op.
      injected = true;
      ((AboutPartnerSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAboutPartnerSettingsFragment(UnsafeCasts.<AboutPartnerSettingsFragment>unsafeCast(this));
    }
  }
}
