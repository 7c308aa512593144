/*
 * PanelSettingsFragment's Hilt base: inject() takes the generated component from this fragment,
 * casts it to PanelSettingsFragment's injector and injects this instance.
 */
package com.brasarix.androidclient.ui.dashboard.panel;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * PanelSettingsFragment's members.
 */
public abstract class Hilt_PanelSettingsFragment extends ComposeFragmentLegacy {
  /**
   * Set before the injector call, so repeated calls to inject() inject only once.
   */
  private boolean injected = false;

  Hilt_PanelSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PanelSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPanelSettingsFragment(UnsafeCasts.<PanelSettingsFragment>unsafeCast(this));
    }
  }
}
