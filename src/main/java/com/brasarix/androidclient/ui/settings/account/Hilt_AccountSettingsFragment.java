/*
 * Injects AccountSettingsFragment's fields at most once per instance. The inherited inject() hook
 * looks up this fragment's generated component and calls its AccountSettingsFragment-specific
 * injector method.
 */
package com.brasarix.androidclient.ui.settings.account;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * AccountSettingsFragment's members.
 */
public abstract class Hilt_AccountSettingsFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_AccountSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so repeated inject() calls return without injecting again.
    if (!injected) {
      injected = true;
      ((AccountSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountSettingsFragment(UnsafeCasts.<AccountSettingsFragment>unsafeCast(this));
    }
  }
}
