/*
 * Injects ChangePasswordFragment's fields at most once per instance. It asks this fragment's
 * generated component for its injector and passes this object to injectChangePasswordFragment.
 */
package com.brasarix.androidclient.ui.settings.account.password;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * ChangePasswordFragment's members.
 */
public abstract class Hilt_ChangePasswordFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_ChangePasswordFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag flips before injection runs, so any later inject() call on the same instance does
    // nothing.
    if (!injected) {
      injected = true;
      ((ChangePasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangePasswordFragment(UnsafeCasts.<ChangePasswordFragment>unsafeCast(this));
    }
  }
}
