/*
 * PanelViewFragment's Hilt base: inject() takes the generated component from this fragment, casts
 * it to PanelViewFragment's injector and injects this instance.
 */
package com.brasarix.androidclient.ui.dashboard.panel;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * PanelViewFragment's members.
 */
public abstract class Hilt_PanelViewFragment extends ComposeFragmentLegacy {
  /**
   * Set before the injector call, so repeated calls to inject() inject only once.
   */
  private boolean injected = false;

  Hilt_PanelViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PanelViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPanelViewFragment(UnsafeCasts.<PanelViewFragment>unsafeCast(this));
    }
  }
}
