/*
 * Performs field injection for the fragment at most once, through the generated component obtained
 * by casting itself to the component holder.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * SettingsFragment's members.
 */
public abstract class Hilt_SettingsFragment extends ComposeFragmentLegacy {
  /**
   * Remembers that inject() has run, so a later call skips it.
   */
  private boolean injected = false;

  Hilt_SettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before the injector runs, so a second call does nothing.
      injected = true;
      ((SettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsFragment(UnsafeCasts.<SettingsFragment>unsafeCast(this));
    }
  }
}
