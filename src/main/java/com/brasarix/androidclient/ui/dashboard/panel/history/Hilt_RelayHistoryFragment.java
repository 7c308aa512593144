/*
 * RelayHistoryFragment's Hilt base: inject() takes the generated component from this fragment,
 * casts it to RelayHistoryFragment's injector and injects this instance.
 */
package com.brasarix.androidclient.ui.dashboard.panel.history;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * RelayHistoryFragment's members.
 */
public abstract class Hilt_RelayHistoryFragment extends ComposeFragmentM3 {
  /**
   * Set before the injector call, so repeated calls to inject() inject only once.
   */
  private boolean injected = false;

  Hilt_RelayHistoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RelayHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRelayHistoryFragment(UnsafeCasts.<RelayHistoryFragment>unsafeCast(this));
    }
  }
}
