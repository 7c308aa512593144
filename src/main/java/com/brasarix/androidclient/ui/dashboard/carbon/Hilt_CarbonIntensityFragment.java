/*
 * Injects CarbonIntensityFragment's members through the component reached by casting this fragment
 * to GeneratedComponentManagerHolder, at most once per fragment instance.
 */
package com.brasarix.androidclient.ui.dashboard.carbon;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * CarbonIntensityFragment's members.
 */
public abstract class Hilt_CarbonIntensityFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_CarbonIntensityFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so every inject() call after the first returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((CarbonIntensityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCarbonIntensityFragment(UnsafeCasts.<CarbonIntensityFragment>unsafeCast(this));
    }
  }
}
