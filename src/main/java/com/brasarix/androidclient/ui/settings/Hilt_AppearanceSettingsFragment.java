/*
 * Injects the fragment's fields once: the first inject() call sets a flag, reaches the generated
 * component through the holder cast, and passes the fragment to that component's inject method.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * AppearanceSettingsFragment's members.
 */
public abstract class Hilt_AppearanceSettingsFragment extends ComposeFragmentLegacy {
  /**
   * False until injection starts; true afterwards blocks any repeat.
   */
  private boolean injected = false;

  Hilt_AppearanceSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag first turns every later inject() call into a no-op.
      injected = true;
      ((AppearanceSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppearanceSettingsFragment(UnsafeCasts.<AppearanceSettingsFragment>unsafeCast(this));
    }
  }
}
